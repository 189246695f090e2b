package com.jaldara.gamehelper.lib.view;

/**
 * Supplies the text shown for each page position.
 */
public interface TitleProvider {
    /**
     * Returns the title for the specified page.
     * 
     * @param position
     * @return
     */
    String getTitle(int position);
}
