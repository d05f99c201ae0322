// Stand-in for the view binding artifact's interface, which the data binding runtime implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
