package app.widget.picker;

import java.util.List;

/**
 * A node of a tree that TreePickerPopup walks level by level: its id, name, id and name paths and
 * children; a node without children is a leaf. The picker marks the chosen node of each level.
 */
public abstract class CascadeNode {

    /**
     * Set only by the picker; false until it marks this node.
     */
    private boolean chose;

    public abstract String getNodeId();

    public abstract String getNodeName();

    public abstract String getIdPath();

    public abstract String getNamePath();

    public abstract List<CascadeNode> getNodeChildren();

    /**
     * A null child list and an empty one both count as a leaf, so the picker stops at either.
     */
    public boolean getLeaf() {
        List<CascadeNode> children = getNodeChildren();
        return children == null || children.isEmpty();
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }
}
