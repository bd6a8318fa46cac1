/*
 * Takes a string and applies it to a PdfViewActivity; what it does depends on the kind fixed at
 * construction. With kind 0 the string is a file path. A non-empty path is copied into the
 * activity's path fields and used to fill in the item name, file size and title, while a null or
 * empty one finishes the activity. Any other kind treats the string as a token and stores it only
 * when it is non-empty. Both branches write straight into the activity's public fields and return
 * UnitValue.UNIT_VALUE.
 */
package com.artifex.mupdf.mini;

import android.util.Log;

import app.callbacks.ValueTransformer;
import app.logging.Logger2;
import text.StringUtils;
import app.core.types.UnitValue;

import java.io.File;

public final class FilePathHandler implements ValueTransformer {

 /**
  * Selects the branch in transform: 0 handles a file path, and every other value handles a token.
  */
 public final   int kind;

 public final PdfViewActivity activity;
    public FilePathHandler(PdfViewActivity activity,int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The argument is cast to String, so a non-String value fails with ClassCastException, while
     * null goes on to the emptiness checks.
     */
    @Override
    public final Object transform(Object o) {
            switch (kind)
            {
                case 0:
                {
                    String r = (String) o;

                    if (r!=null && !r.isEmpty())
                    {
                        activity.mPath = (String) o;
                        activity.filePath = r;
                        // The page number to open comes from the launching intent and is 0 when
                        // the extra is absent.
                        activity.selectedPageNo = activity.getIntent().getIntExtra("KEY_SELECTED_FILE_PAGE_NO",0);
                        Log.e("ContentValues", "onCreate: MimeType--"+activity.mimeType+"---Uri---"+activity.fileUri+"-->"+activity.filePath);
                        try
                        {

                            // File.length returns 0 for a missing file rather than throwing, so
                            // this try mainly guards the name lookup and the title update.
                            File file = new File(activity.filePath);
                            activity.itemName = StringUtils.fileName(activity.filePath);
                            activity.fileSize = file.length();
                            activity.titleView.setText(activity.itemName);
                            Logger2.logWarn();

                        }

                        catch (Throwable e)
                        {
                            Logger2.logWarn();
                            // First fallback for the name: use sourcePath when it is non-empty,
                            // else the path just received.
                            if(activity.sourcePath ==null || activity.sourcePath.isEmpty())
                            {
                                activity.itemName = StringUtils.fileName(activity.filePath);
                            }
                            else
                            {
                                activity.itemName = StringUtils.fileName(activity.sourcePath);
                            }
                            Log.e("ContentValues", "Check Item Name-->"+activity.mimeType+"---Uri---"+activity.fileUri+"-->"+activity.itemName+"-->"+activity.filePath );
                            // A name that is still empty falls back again, to the file URI's
                            // string when sourcePath is empty.
                            if (activity.itemName.isEmpty() || activity.itemName =="")
                            {

                                if(activity.sourcePath ==null || activity.sourcePath.isEmpty())
                                {
                                    activity.itemName = StringUtils.fileName(activity.fileUri.toString());
                                }
                                else
                                {
                                    activity.itemName = StringUtils.fileName(activity.sourcePath);
                                }
                            }
                            Logger2.logWarn(e.getMessage());

                        }



                    }

                    else
                    {
                        activity.finish();
                    }
                    return UnitValue.UNIT_VALUE;
                }
                default:
                {
                    String token = (String) o;
                    if(token != null && !token.isEmpty())
                    {
                        activity.token = token;
                    }
                    return UnitValue.UNIT_VALUE;
                }
            }

    }
}
