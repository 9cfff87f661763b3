/*
 * Reflects over each nested class of R and checks its static int ids: each id has top byte 0x7f
 * and is unique, every id in one class shares the third byte, and no two classes share it. A
 * second test requires the build config's debug flag to be false.
 */
package cn.pelrito.youtui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.example.duola.BuildConfig;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class LibraryTest {

    @Test
    public void everyIdIsUniqueAndCarriesItsTypeByte() throws Exception {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // A null receiver only works for static int fields; any other field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertNull(name + " shares its id", owners.put(id, name));
                // For example, 0x7f020003 yields type byte 0x02.
                int b = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = b;
                    assertNull(name + " reuses a type byte", typeOwners.put(b, type.getSimpleName()));
                }
                assertEquals(name, (int) typeByte, b);
            }
        }
        // Only classes with at least one field add an entry, so this counts six non-empty classes.
        assertEquals(6, typeOwners.size());
    }

    @Test
    public void releaseBuildIsNotDebug() {
        assertFalse(BuildConfig.DEBUG);
    }
}
