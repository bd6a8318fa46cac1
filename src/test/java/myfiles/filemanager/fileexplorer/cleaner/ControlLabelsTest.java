package myfiles.filemanager.fileexplorer.cleaner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.OtpPassActivity;

/** The controls of a screen read the words of what they do, as a user sees them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlLabelsTest {
    /** The secure folder's PIN screen: its keypad reads 1 to 9 and 0, then Delete, not the keys' id names. */
    @Test
    public void thePinKeypadShowsItsDigits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.startProcess(app);
        Activity pin = Robolectric.buildActivity(OtpPassActivity.class, new Intent(app, OtpPassActivity.class)).setup().get();
        List<String> keys = AppStart.texts(pin.findViewById(R.id.mButtonsLay));
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "Delete"), keys.subList(0, 11));
    }
}
