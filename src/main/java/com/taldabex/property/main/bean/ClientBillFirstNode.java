/*
 * Top-level expandable node that holds a title and the child list passed to its constructor.
 * getChildNode returns that same list, so changes made to it later show up as this node's
 * children.
 */
package com.taldabex.property.main.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ClientBillFirstNode extends BaseExpandNode {

    private List<BaseNode> childNode;
    private String title ;

    public ClientBillFirstNode(List<BaseNode> childNode,String title) {
        this.childNode = childNode;
        this.title = title;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }


    public String getTitle() {
        return title;
    }
}
