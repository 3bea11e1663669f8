/*
 * Shows a dialog whose OK button finishes the given activity, while Cancel leaves it open.
 */
package com.lorlavia.dialog;

import android.app.Activity;

public class AlertExitDialog
{
  public void setOk()
  {
  }

  public void setCancel()
  {
  }

  public static void setAlertExitDialog(final Activity activity, String text) {
    BaseDialog aDialog = new BaseDialog(activity, text) {

        @Override
        public void onOkButton() {        
          // Only OK closes the activity.
          activity.finish();
        }

        @Override
        public void onCancelButton() {        
        }
    };
    //创建，并显示出来。
    aDialog.createMyDialogWithShow();
  }
}
