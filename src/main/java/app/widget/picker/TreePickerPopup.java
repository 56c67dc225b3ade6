/*
 * Full-screen popup for picking a path through a tree of cascade nodes. A breadcrumb row
 * (TreeLevelAdapter) shows the opened levels, and a list (SinglePickerAdapter) shows the children
 * of the active level. Picks are stored as chose flags on the nodes, so the result is read by
 * walking down from the root along chosen children. setRoot must come before show, and show can
 * pre-select a path of node ids. Picking a leaf, or pressing confirm, delivers the path to the
 * result listener, and dismiss resets both adapters and drops the root.
 */
package app.widget.picker;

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

import com.quavibex.widget.R;

import app.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @综述: 树状pick控件<br>
 **/
public class TreePickerPopup<T extends CascadeNode> {

    public interface OnTreeResultListener {
        void onResult(List<CascadeNode> options);
    }

    private Context context;

    private PopupWindow popupWindow;
    private SinglePickerAdapter optionAdapter;
    private TreeLevelAdapter levelAdapter;

    private TextView sureButton;
    private TextView titleText;
    private T root;
    private OnTreeResultListener resultListener;
    /**
     * String.split treats this as a regular expression, hence the escaped pipe. A custom separator
     * containing regex characters must be escaped the same way.
     */
    private String separator = "\\|";

    private boolean hideSureButton;

    public TreePickerPopup(Context context) {
        this(context, false);
    }

    public TreePickerPopup(Context context, boolean hideSureButton) {
        this.context = context;
        this.hideSureButton = hideSureButton;
        initViews();
    }

    /**
     * Follows the first chosen child at each level from the root, stopping at a leaf or at a level
     * with nothing chosen. The root itself is left out. For example, root → province (chosen) →
     * city (chosen, leaf) gives [province, city].
     */
    private List<CascadeNode> collectChosenPath() {
        List<CascadeNode> path = new ArrayList<>();
        CascadeNode begin = root;
        while (begin != null && !begin.getLeaf()) {//非子节点
            begin = findChosenChild(begin, path);
        }
        return path;
    }

    /**
     * Appends the first chosen child to path and returns it, or returns null to end the walk.
     */
    private CascadeNode findChosenChild(CascadeNode begin, List<CascadeNode> path) {
        List<CascadeNode> children = begin.getNodeChildren();
        for (CascadeNode node : children) {
            if (node.isChose()) {
                path.add(node);
                return node;
            }
        }
        return null;
    }

    /**
     * Matches ids level by level, marking each match chosen and clearing the flags of the other
     * children at that level. When an id matches nothing, begin stays where it is, so the next id
     * is searched among the same children.
     */
    private List<CascadeNode> chooseByPath(String path) {
        String[] ids = path.split(separator);
        CascadeNode begin = root;
        List<CascadeNode> options = new ArrayList<>();
        // The root heads the list so that, once show drops the last match, what remains is a chain
        // of parents of the form TreeLevelAdapter expects.
        options.add(root);
        for (int i = 0; i < ids.length; i++) {
            List<CascadeNode> children = begin.getNodeChildren();
            for (int j = 0; j < children.size(); j++) {
                CascadeNode node = children.get(j);
                if (TextUtils.equals(node.getNodeId(), ids[i])) {
                    node.setChose(true);
                    options.add(node);
                    begin = node;
                } else {
                    node.setChose(false);
                }
            }
        }
        return options;
    }

    /**
     * Builds the views and wires both adapters and all click handlers once per popup. The window
     * fills the screen and ignores outside touches, so it closes through the empty area, the
     * cancel button, a leaf pick or confirm.
     */
    private void initViews() {
        View contentView = LayoutInflater.from(context).inflate(R.layout._widget_pop_address_chose_picker, null);
        ListView optionListView = contentView.findViewById(R.id.picker_list_view);
        titleText = contentView.findViewById(R.id.picker_name);
        sureButton = contentView.findViewById(R.id.sureBtn);
        contentView.findViewById(R.id.empty_view).setOnClickListener(v -> onEmptyViewClick(v));
        RecyclerView levelChoseLv = contentView.findViewById(R.id.picker_choosed_lv);
        LinearLayoutManager mgr = new LinearLayoutManager(context);
        mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
        levelChoseLv.setLayoutManager(mgr);
        levelChoseLv.setAdapter(levelAdapter = new TreeLevelAdapter(context));
        optionListView.setAdapter(optionAdapter = new SinglePickerAdapter(context));


        contentView.findViewById(R.id.picker_cancle).setOnClickListener(v -> onCancelClick(v));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);

        // Tapping a breadcrumb entry only swaps the option list to that node's children. The level
        // adapter moves its own highlight.
        levelAdapter.setOnLevelChoseListener((itemData, position1) -> onLevelItemClick(itemData, position1));
        optionAdapter.setOnItemChoseListener((itemData, position) -> onOptionItemClick(itemData, position));
        sureButton.setOnClickListener(v -> onSureClick(v));
        sureButton.setVisibility(hideSureButton ? View.GONE : View.VISIBLE);
    }

    private void onEmptyViewClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onLevelItemClick(CascadeNode itemData, int position) {
        optionAdapter.setOptions(itemData.getNodeChildren());
    }

    /**
     * By the time this runs, SinglePickerAdapter has already flagged the clicked node, so
     * collectChosenPath includes it. A leaf finishes picking, while any other node opens as a new
     * level.
     */
    private void onOptionItemClick(CascadeNode itemData, int position) {
        if (itemData.getLeaf()) {
            if (resultListener != null) {
                resultListener.onResult(collectChosenPath());
            }
            dismiss();
        } else {
            levelAdapter.selectLevel(itemData);
            optionAdapter.setOptions(itemData.getNodeChildren());
        }
    }

    private void onSureClick(View v) {
        if (resultListener != null) {
            List<CascadeNode> chosen = collectChosenPath();
            // The walk stops at the deepest chosen node, so a path ending on a non-leaf is
            // accepted as long as at least one level is chosen.
            if (chosen != null && chosen.size() > 0) {
                resultListener.onResult(collectChosenPath());
                dismiss();
            } else {
                ToastUtils.INSTANCE.showLong("请至少选择一个节点");
            }
        }
    }


    /**
     * 关闭popwindow
     */
    public void dismiss() {
        // The chose flags stay on the tree's nodes, but root is dropped here, so setRoot must be
        // called again before the next show.
        if (levelAdapter != null) {
            levelAdapter.setDatas(null);
        }
        if (optionAdapter != null) {
            optionAdapter.setOptions(null);
        }
        if (root != null) {
            this.root = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setRoot(T root) {
        this.root = root;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * @param view           依附view
     * @param path           以分隔符连接的节点id路径
     * @param title          标题
     * @param resultListener 结果回调
     */
    public void show(View view, String path, String title, OnTreeResultListener resultListener) {
        this.resultListener = resultListener;
        if (popupWindow != null) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
        if (titleText != null) {
            titleText.setText(title);
        }
        // If fewer than two entries come back, no id matched under the root, and the root's
        // children are shown instead. Otherwise the last match is dropped, because it appears as
        // the checked option in the list, and the remaining parents become the breadcrumb. For
        // example, path "a|b" matching both gives breadcrumb [root, a] and lists a's children with
        // b checked.
        if (!TextUtils.isEmpty(path)) {
            List<CascadeNode> options = chooseByPath(path);
            if (options == null || options.size() < 2) {
                levelAdapter.selectLevel(root);
                optionAdapter.setOptions(root.getNodeChildren());
            } else {
                options.remove(options.size() - 1);
                levelAdapter.setDatas(options);
                optionAdapter.setOptions(options.get(options.size() - 1).getNodeChildren());
            }

        } else {
            // Without a path the root becomes the only level, and selectLevel also clears the
            // chosen flags on its children.
            levelAdapter.selectLevel(root);
            optionAdapter.setOptions(root.getNodeChildren());
        }
    }
}
