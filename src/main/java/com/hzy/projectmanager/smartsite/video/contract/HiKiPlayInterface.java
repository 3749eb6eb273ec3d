/*
 * Declares two parameterless hooks, one for creating an item and one for tearing it down.
 */
package com.hzy.projectmanager.smartsite.video.contract;

public interface HiKiPlayInterface {
    void instantiateItem();
    void destroyItem();
}
