/*
 * Leaf node holding a title and an isFirst flag, which ClientBillSecondNode sets on its first
 * child. getChildNode returns null, so this node has no children.
 */
package com.taldabex.property.main.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ClientBillThirdNode extends BaseExpandNode {

    private String title;

    public boolean isFirst = false;

    public ClientBillThirdNode(String title) {
        this.title = title;
    }


    public String getTitle() {
        return title;
    }
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
