/*
 * Callback reporting the list position of the photo chosen for deletion.
 */
package com.lj.moodsquare.my_interface;

public interface DeletePhotoListener {
    void onDeletePhotoClick(int position);
}
