/*
 * Contract for a node in a tree built from flat records: each node gives its own id and its
 * parent's id, holds a list of children, and sorts among siblings in ascending order of treeSort.
 */
package im.dart.boot.common.data;

import im.dart.boot.common.util.Checker;

import java.io.Serializable;
import java.util.List;

/**
 * 树形菜单类的节点
 */
public interface ITreeNode<ID extends Serializable, T extends ITreeNode<?, ?>> extends Comparable<ITreeNode<?, ?>> {

    /**
     * 当前节点id
     */
    ID selfId();

    /**
     * 父节点id
     */
    ID parentId();

    /**
     * 获取树形索引值, 用于同级比较大小<br/>
     * 升序!
     */
    Integer treeSort();

    /**
     * 获取子集
     */
    List<T> getChildren();

    /**
     * 放入子集
     */
    void setChildren(List<T> children);

    /**
     * 同级比较大小(升序!)
     */
    @Override
    default int compareTo(ITreeNode<?, ?> treeNode) {
        // A missing treeSort on either side counts as 0, and so does a null other node. For
        // example, a node sorted 3 compared with null gives Integer.compare(3, 0), which is 1.
        int a = Checker.isEmpty(treeSort()) ? 0 : treeSort();
        int b = treeNode == null || Checker.isEmpty(treeNode.treeSort()) ? 0 : treeNode.treeSort();
        return Integer.compare(a, b);
    }
}
