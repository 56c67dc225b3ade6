/*
 * Holds the levels walked so far, from the root down, as a horizontal row of tabs. Each tab shows
 * the name of its node's chosen child, or a placeholder when no child is chosen. selectedPosition
 * marks the highlighted level, whose children the picker's list shows. A tab tap reports that
 * level through the listener. addLevel either moves forward along the existing row or cuts the row
 * after the selected level and appends a new one. A listener must be set before any tap or
 * addLevel call that reports.
 */
package picker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyTypePathBean;

import java.util.ArrayList;
import java.util.List;

public class TreePickerTopAdapter extends RecyclerView.Adapter<TreePickerTopAdapter.TopViewHolder> {

    private Context context;
    private List<SubsidyTypePathBean> nodes;
    /**
     * Index into nodes of the highlighted level; addLevel and setDatas move it to the end, and
     * onNodeClick moves it to the tapped tab.
     */
    private int selectedPosition;

    public TreePickerTopAdapter(Context context) {
        this.context=context;
    }

    @Override
    public void onBindViewHolder(TopViewHolder holder, final int position) {
        final SubsidyTypePathBean tree = nodes.get(position);
        if(position==selectedPosition)
        {
            TopViewHolder.getNameView(holder).setTextColor(Color.parseColor("#FF2094D2"));
            TopViewHolder.getNameView(holder).setBackgroundResource(R.drawable.shape_botton_line_color_un_enable);
        }else {
            TopViewHolder.getNameView(holder).setTextColor(Color.parseColor("#FF666666"));
            TopViewHolder.getNameView(holder).setBackground(null);
        }
        SubsidyTypePathBean selectedNode = null;
        // Scans every child and keeps the last chosen one if several are set.
        for(SubsidyTypePathBean tempNode:tree.getChildren())
        {
            if(tempNode.getIsChose())
            {
                selectedNode=tempNode;
            }

        }
        if(selectedNode==null)
        {
            TopViewHolder.getNameView(holder).setText("请选择");
        }else{
            TopViewHolder.getNameView(holder).setText(selectedNode.getData().getName());
        }
        TopViewHolder.getNameView(holder).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onNodeClick(tree,position,v);
            }
        });


    }

    @Override
    public TopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TopViewHolder holder = new TopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tree_picker_top_layout, parent, false));
        return holder;
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public TopViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.choosed_name);
        }

        public static TextView getNameView(TopViewHolder holder) {
            return holder.nameView;
        }
    }

    private OnNodeSelectedListener listener;
    /**
     * The listener runs before selectedPosition changes, so it handles the tap before the row
     * redraws.
     */
    private void onNodeClick(SubsidyTypePathBean node,int position,View view) {
        listener.onNodeSelected(node,position);
        selectedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nodes==null?0:nodes.size();
    }

    public void addLevel(SubsidyTypePathBean node)
    {
        if(nodes==null)
        {
            nodes=new ArrayList<SubsidyTypePathBean>();

        }
        // Moving forward from a tab that is not the last: if node is already the next level in the
        // row, only the highlight moves and deeper levels are kept. Example: with nodes [root, A,
        // B] and selectedPosition 0, picking A moves the highlight to 1 and reports A; picking C
        // instead cuts the row to [root] and appends C.
        if(nodes.size()>selectedPosition+1){
            if(node.equals(nodes.get(selectedPosition+1))){
                selectedPosition++;
                listener.onNodeSelected(node,selectedPosition);
                notifyDataSetChanged();
                return;
            }
            // nodes becomes a subList view, and the add below inserts through that view into the
            // backing list.
            nodes=nodes.subList(0,selectedPosition+1);
        }
        nodes.add(node);
        selectedPosition=nodes.size()-1;
        // A newly added level starts with none of its children chosen, so its tab shows the
        // placeholder.
        for (SubsidyTypePathBean tempNode:node.getChildren()) {
            tempNode.setIsChose(false);
        }
        notifyDataSetChanged();
    }

    public void setOnNodeSelectedListener(OnNodeSelectedListener listener)
    {
        this.listener=listener;
    }

    public interface OnNodeSelectedListener
    {
        public void onNodeSelected(SubsidyTypePathBean node,int position);
    }

    /**
     * Replaces the row and selects its last level. A null list returns before the redraw and
     * leaves selectedPosition unchanged; addLevel later creates a fresh list.
     */
    public void setDatas(List<SubsidyTypePathBean> trees) {
        this.nodes=trees;
        if(trees==null) return;
        selectedPosition=trees.size()-1;
        notifyDataSetChanged();
    }
}
