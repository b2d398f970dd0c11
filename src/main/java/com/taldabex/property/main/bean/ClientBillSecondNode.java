package com.taldabex.property.main.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ClientBillSecondNode extends BaseExpandNode {


    private List<BaseNode> childNode;

    private String title;

    public ClientBillSecondNode(List<BaseNode> childNode, String title) {
        // The list must be non-empty and start with a ClientBillThirdNode, because the next step
        // flags that child with isFirst. Otherwise the constructor throws.
        this.childNode = childNode;
        ((ClientBillThirdNode) this.childNode.get(0)).isFirst = true;
        this.title = title;
        // A new node always starts collapsed, whatever default the base class has.
        setExpanded(false);
    }
    public String getTitle() {
        return title;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
