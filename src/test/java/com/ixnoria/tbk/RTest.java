/*
 * Checks the integer constants of R's nested classes by reflection, with intConstants gathering
 * each class's static int fields for both tests. The first test requires every constant outside
 * styleable to carry package byte 0x7f. It also requires one type byte per class that no other
 * class shares, and no id repeated anywhere. The second test requires each SwipeListView index to
 * point at the R.attr id its name ends with.
 */
package com.ixnoria.tbk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryThePackageAndOneTypeBytePerClassWithNoIdTwice() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable is skipped because its int fields are array indexes, not resource ids.
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : intConstants(type)) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // For example, 0x7f020003 gives type byte 0x02.
                int ownByte = (id >>> 16) & 0xff;
                // The first constant fixes the class's type byte, so a class without int constants
                // registers no byte.
                if (typeByte == null) {
                    typeByte = ownByte;
                    assertNull(name + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", typeByte.intValue(), ownByte);
                assertNull(name + " stands twice", idOwners.put(id, name));
            }
        }
    }

    @Test
    public void swipeListViewIndexesPointAtTheirAttributes() throws Exception {
        String prefix = "SwipeListView_";
        List<Field> indexes = intConstants(R.styleable.class);
        for (Field field : indexes) {
            assertTrue(field.getName(), field.getName().startsWith(prefix));
            // Stripping the prefix turns SwipeListView_swipeFrontView into R.attr.swipeFrontView,
            // and getField throws if that attribute does not exist.
            int attr = R.attr.class.getField(field.getName().substring(prefix.length())).getInt(null);
            assertEquals(field.getName(), attr, R.styleable.SwipeListView[field.getInt(null)]);
        }
        // Requires the number of index constants to equal the number of array slots.
        assertEquals(indexes.size(), R.styleable.SwipeListView.length);
    }

    private static List<Field> intConstants(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // The int type check leaves out the SwipeListView array itself.
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }
}
