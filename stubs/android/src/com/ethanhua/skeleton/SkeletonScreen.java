// Stand-in for the SkeletonScreen type of the com.ethanhua:skeleton library (no registry serves it):
// a loading placeholder that can be shown and hidden again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    /** Shows the placeholder layout in place of the real content. */
    void show();

    /** Puts the real content back. */
    void hide();
}
