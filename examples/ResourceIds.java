import com.ixnoria.tbk.R;

/** Does a caller's part: looks up a few resource ids and reads the swipe list view's attributes by index. */
public class ResourceIds {
    public static void main(String[] args) {
        print("R.string.app_name", R.string.app_name);
        print("R.layout.actionmenu_item_layout", R.layout.actionmenu_item_layout);
        print("R.drawable.add_btn_bg", R.drawable.add_btn_bg);
        print("R.id.addBtn", R.id.addBtn);

        // A view hands R.styleable.SwipeListView to obtainStyledAttributes and reads each value at its index.
        int[] attrs = R.styleable.SwipeListView;
        // These constants are positions in the array, not ids; the array entry at that position
        // holds the attribute's id.
        print("SwipeListView[SwipeListView_swipeFrontView]", attrs[R.styleable.SwipeListView_swipeFrontView]);
        print("SwipeListView[SwipeListView_swipeBackView]", attrs[R.styleable.SwipeListView_swipeBackView]);
    }

    private static void print(String name, int id) {
        // Pads to eight hex digits so every value prints at one width, with its top byte first.
        System.out.println(name + " = 0x" + String.format("%08x", id));
    }
}
