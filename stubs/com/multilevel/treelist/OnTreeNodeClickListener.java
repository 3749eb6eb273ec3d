// Stand-in for multilevel treelist's OnTreeNodeClickListener (library not served): told which node row was tapped.
package com.multilevel.treelist;

public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
