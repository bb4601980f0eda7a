/*
 * Checks the integer constants of R$drawable. It reads fixed values for sample names and checks
 * that every declared field is a public static final int inside one 16-bit block, with values
 * rising in name order. It also checks that animation frame names map to evenly spaced values. The
 * id helper looks up a value by name, so the frame loops can build names as strings.
 */
package androidx.mediarouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import org.junit.Test;

public class DrawableIdsTest {

    /**
     * Throws NoSuchFieldException for a name with no public field; getInt(null) works because the
     * field is static.
     */
    private static int id(String name) throws ReflectiveOperationException {
        return R$drawable.class.getField(name).getInt(null);
    }

    @Test
    public void callerReadsIdsByNameInTheDocumentedForm() {
        assertEquals(2131165190, R$drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7F070006, R$drawable.abc_ab_share_pack_mtrl_alpha);
        // Splits the hex value 0x7F070006: top byte 0x7F, next byte 0x07, low 16 bits 6.
        assertEquals(0x7F, R$drawable.abc_ab_share_pack_mtrl_alpha >>> 24);
        assertEquals(0x07, (R$drawable.abc_ab_share_pack_mtrl_alpha >>> 16) & 0xFF);
        assertEquals(6, R$drawable.abc_ab_share_pack_mtrl_alpha & 0xFFFF);
        assertEquals(2131165506, R$drawable.mr_media_play_dark);
    }

    @Test
    public void everyFieldIsAConstantOfOneTypeRisingWithItsName() throws ReflectiveOperationException {
        Field[] fields = R$drawable.class.getDeclaredFields();
        assertTrue(fields.length > 0);
        // Sorting by name is needed because getDeclaredFields returns fields in no set order. The
        // strict check below then also fails on duplicate values.
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        int previous = Integer.MIN_VALUE;
        for (Field field : fields) {
            int modifiers = field.getModifiers();
            String name = field.getName();
            assertTrue(name, Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                    && Modifier.isFinal(modifiers) && field.getType() == int.class);
            int value = field.getInt(null);
            // The bounds are 0x7F070000 and 0x7F07FFFF, so every value shares the two top bytes
            // checked above.
            assertTrue(name, value >= 2131165184 && value <= 2131230719);
            assertTrue(name + " does not rise above the name before it", value > previous);
            previous = value;
        }
    }

    @Test
    public void frameRunsStepByIndex() throws ReflectiveOperationException {
        for (int n = 0; n < 16; n++) {
            // Pads to two digits, so 3 becomes _03.
            String frame = String.format("_%02d", n);
            assertEquals(R$drawable.ic_group_collapse_00 + n, id("ic_group_collapse" + frame));
            // Expand frames follow the 16 collapse frames, so ic_group_expand_03 is collapse_00 +
            // 19.
            assertEquals(R$drawable.ic_group_collapse_00 + 16 + n, id("ic_group_expand" + frame));
        }
        for (int n = 0; n <= 30; n++) {
            String frame = String.format("_%02d", n);
            int connected = id("ic_mr_button_connected" + frame + "_dark");
            int connecting = id("ic_mr_button_connecting" + frame + "_dark");
            // Dark and light variants interleave, so frame 5 dark is at +10 from frame 0 and its
            // light variant at +11.
            assertEquals(R$drawable.ic_mr_button_connected_00_dark + 2 * n, connected);
            assertEquals(R$drawable.ic_mr_button_connecting_00_dark + 2 * n, connecting);
            assertEquals(connected + 1, id("ic_mr_button_connected" + frame + "_light"));
            assertEquals(connecting + 1, id("ic_mr_button_connecting" + frame + "_light"));
        }
    }
}
