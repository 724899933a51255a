/*
 * Holder for the views of one list row: an image, three text fields and a rounded image.
 */
package com.elrevan.videochatwithgirls.Other;

import android.widget.ImageView;
import android.widget.TextView;

public class Girls_text {
    public ImageView imageView;
    public TextView tvName,tvRelation,tvCity;
    public Pop_Roundcorner pop_roundcorner;
}
