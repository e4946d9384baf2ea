/*
 * Untitled dialog showing the photos overlay layout, whose close button dismisses it.
 * requestWindowFeature has to run before setContentView, which is why they are called in this
 * order.
 */
package com.mivatia.mydietcoachlite;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.mivatia.mydietcoachprilib.R;

public class PhotosOverlayDialog extends Dialog implements View.OnClickListener {

  public PhotosOverlayDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.photos_overlay_popup);
    findViewById(R.id.close_button).setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.close_button) {
      dismiss();
    }
  }

}
