/*
 * Shows a full-screen popup for picking one path down a tree of SubsidyTypePathBean nodes, one
 * level at a time. A horizontal row (TreePickerTopAdapter) holds the levels walked so far, and a
 * list (SubsidyOptionAdapter) holds the children of the current level. Picking a non-leaf adds a
 * level, and tapping a level in the row shows its children again. The choice is stored in the
 * nodes' chose flags, so the picked path is read back by following chosen children from the root.
 * setRoot must be called before show, because show reads the root and dismiss clears it.
 */
package picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyTypePathBean;

import app.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {

    private Context context;
    private SubsidyTypePathBean root;
    private PopupWindow popupWindow;
    private TreePickerTopAdapter treeAdapter;

    private OnPickedListener callback;

    private SubsidyOptionAdapter listAdapter;
    private TextView confirmView;
    /**
     * When true, the confirm button is hidden, so a pick ends only when a leaf is tapped.
     */
    private boolean hideConfirm;
    private TextView titleView;
    /**
     * String.split takes a regular expression, so the pipe is escaped to match it literally; "A|B"
     * splits into "A" and "B".
     */
    private String separator = "\\|";

    public AddressPicker(Context context) {
        this(context, false);
    }

    public AddressPicker(Context context, boolean versionNode) {
        this.context = context;
        this.hideConfirm = versionNode;
        initView();
    }

    /**
     * Returns the first child of node whose chose flag is set and appends it to path, or returns
     * null when no child is chosen.
     */
    private SubsidyTypePathBean findSelectedChild(SubsidyTypePathBean node, List<SubsidyTypePathBean> path) {
        SubsidyTypePathBean selected = null;
        List<SubsidyTypePathBean> children = node.getChildren();
        for (SubsidyTypePathBean temp : children) {
            if (temp.getIsChose()) {
                path.add(temp);
                selected = temp;
                break;
            }
        }
        return selected;
    }


    /**
     * Follows chosen children from the root until it reaches a leaf or a level with nothing
     * chosen; the root itself is not in the result. For root → A (chosen) → B (chosen leaf) it
     * returns [A, B]; with nothing chosen, or with root null, it returns an empty list.
     */
    private List<SubsidyTypePathBean> getSelectedPath() {
        List<SubsidyTypePathBean> path = new ArrayList<SubsidyTypePathBean>();
        SubsidyTypePathBean selected = this.root;
        while (selected != null && !selected.getLeaf()) {
            selected = findSelectedChild(selected, path);
        }
        return path;
    }
    //恢复树的结构和选中状态
    private List<SubsidyTypePathBean> restoreSelection(String selectedItemV) {
        // Walks one level per name, marking the matching child as chosen and all of its siblings
        // as not chosen, and returns the root followed by each match. For "A|B" it returns [root,
        // A, B]. A name with no match leaves current unchanged, so the next name is looked up
        // among the same children.
        String[] itemVs = selectedItemV.split(separator);
        List<SubsidyTypePathBean> path = new ArrayList<SubsidyTypePathBean>();
        SubsidyTypePathBean current = root;
        path.add(root);
        for (int i = 0; i < itemVs.length; i++) {
            List<SubsidyTypePathBean> children = current.getChildren();
            for (SubsidyTypePathBean temp : children) {
                if (TextUtils.equals(temp.getData().getName(), itemVs[i])) {
                    temp.setIsChose(true);
                    path.add(temp);
                    current = temp;
                } else {
                    temp.setIsChose(false);
                }
            }
        }

        return path;

    }

    /**
     * Builds the popup once per picker and wires the adapters: taps in the top row go to
     * onTopNodeSelected, and taps in the list go to onNodeSelected.
     */
    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.pop_address_chose_picker, null);
        ListView listView = rootView.findViewById(R.id.picker_list_view);
        this.titleView = rootView.findViewById(R.id.picker_name);
        this.confirmView = rootView.findViewById(R.id.sureBtn);
        rootView.findViewById(R.id.empty_view).setOnClickListener(this::onEmptyClick);
        RecyclerView chosedListView = rootView.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chosedListView.setLayoutManager(layoutManager);
        treeAdapter = new TreePickerTopAdapter(context);
        chosedListView.setAdapter(treeAdapter);
        listAdapter = new SubsidyOptionAdapter(context);
        listView.setAdapter(listAdapter);
        rootView.findViewById(R.id.picker_cancle).setOnClickListener(this::onCancelClick);
        // The window fills the screen and ignores outside touches, so it closes only through the
        // empty area, cancel, confirm or a leaf pick.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        treeAdapter.setOnNodeSelectedListener((node, position) -> {
            this.onTopNodeSelected(node,position);
        });
        listAdapter.setOnOptionSelectedListener(this::onNodeSelected);
        confirmView.setOnClickListener(this::onSureClick);
        confirmView.setVisibility(this.hideConfirm ? View.GONE : View.VISIBLE);

    }

    private void onEmptyClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Tapping a level in the top row refills the list with that level's children; the row moves
     * its own highlight.
     */
    private void onTopNodeSelected(SubsidyTypePathBean node, int position) {
        listAdapter.setOptions(node.getChildren());
    }

    /**
     * The list adapter marks the node chosen before this runs, so getSelectedPath already includes
     * it. A leaf ends the pick and reports the path; any other node becomes a new level, and its
     * children fill the list.
     */
    private void onNodeSelected(SubsidyTypePathBean node, int position) {
        if (node.getLeaf()) {//选中结束
            if (this.callback != null) {
                this.callback.onPicked(this.getSelectedPath());
            }
            dismiss();
        } else {
            treeAdapter.addLevel(node);
            listAdapter.setOptions(node.getChildren());
        }
    }

    /**
     * Reports the path only when at least one level has a chosen child; otherwise the picker stays
     * open and a toast is shown.
     */
    private void onSureClick(View view) {
        if (this.callback != null) {
            List<SubsidyTypePathBean> selectedPath = getSelectedPath();
            if (selectedPath != null && selectedPath.size() > 0) {
                this.callback.onPicked(this.getSelectedPath());
                dismiss();
            } else {
                ToastUtils.INSTANCE.showLong("请至少选择一个节点");
            }

        }
    }

    /**
     * Clears both adapters and drops the root, so the next show needs a new setRoot call.
     */
    public void dismiss() {
        if (treeAdapter != null) treeAdapter.setDatas(null);
        if (listAdapter != null) listAdapter.setOptions(null);
        if (this.root != null) this.root = null;
        if (this.popupWindow != null) this.popupWindow.dismiss();
    }

    public void setRoot(SubsidyTypePathBean root) {
        this.root = root;
    }

    /**
     * itemV is a pipe-separated list of names, split by restoreSelection. When it is empty, the
     * picker opens at the root level.
     */
    public void show(View view, String itemV, String title, OnPickedListener callback) {
        this.callback = callback;
        if (this.popupWindow != null)
            this.popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        if (this.titleView != null) this.titleView.setText(title);

        if (TextUtils.isEmpty(itemV)) {
            treeAdapter.addLevel(this.root);
            listAdapter.setOptions(root.getChildren());
        } else {//恢复选择状态
            List<SubsidyTypePathBean> path = restoreSelection(itemV);
            // The restored last entry is removed, so the list shows its parent's children with
            // that entry highlighted. For [root, A, B] the row gets [root, A] with A selected, and
            // the list shows A's children. Fewer than two entries means no name matched, so the
            // picker starts at the root.
            if (path != null && (path.size() >= 2)) {//选择最后一级（该级为默认选中）
                path.remove(path.size() - 1);
                treeAdapter.setDatas(path);
                SubsidyTypePathBean current = path.get(path.size() - 1);
                listAdapter.setOptions(current.getChildren());
            } else {
                treeAdapter.addLevel(this.root);
                listAdapter.setOptions(root.getChildren());
            }
        }
    }

    /**
     * Receives the chosen nodes from the first level below the root down to the last chosen one.
     */
    public interface OnPickedListener {
        public void onPicked(List<SubsidyTypePathBean> selectedPath);
    }

}
