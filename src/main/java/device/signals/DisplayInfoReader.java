package device.signals;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The displays the device shows on (the screen and any shared or virtual one), as (id, name) pairs.
 */
public final class DisplayInfoReader {
    public final DisplayManager displayManager;

    public DisplayInfoReader(Context context) {
        this.displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
    }

    public List<Pair<Integer, String>> getDisplayList() {
        List<Pair<Integer, String>> displays = new ArrayList<>();
        for (Display display : displayManager.getDisplays()) {
            displays.add(new Pair<>(display.getDisplayId(), display.getName()));
        }
        return displays;
    }
}
