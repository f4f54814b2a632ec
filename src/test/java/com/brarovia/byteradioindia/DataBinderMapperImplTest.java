/*
 * Checks DataBinderMapperImpl against its four layouts. Each inflated layout yields its own
 * binding class over that same root. A wrong or cleared tag is rejected, while an unlisted layout,
 * a null view array or an empty view array gives null. Tags of the form layout/<name>_0 map back
 * to layout ids, and the only dependency listed is the base adapters' mapper. Robolectric runs it
 * so that real layouts can be inflated.
 */
package com.brarovia.byteradioindia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.brarovia.byteradioindia.databinding.AboutActBindingImpl;
import com.brarovia.byteradioindia.databinding.DisclaimerActBindingImpl;
import com.brarovia.byteradioindia.databinding.LegalActBindingImpl;
import com.brarovia.byteradioindia.databinding.PrivacypolicyActBindingImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private static final String[] NAMES = {"about_act", "disclaimer_act", "legal_act", "privacypolicy_act"};
    private static final int[] LAYOUTS = {R.layout.about_act, R.layout.disclaimer_act, R.layout.legal_act,
            R.layout.privacypolicy_act};
    private static final Class<?>[] BINDINGS = {AboutActBindingImpl.class, DisclaimerActBindingImpl.class,
            LegalActBindingImpl.class, PrivacypolicyActBindingImpl.class};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    /**
     * Inflating with no parent makes the returned view the layout's own root, which carries the
     * tag that the mapper checks.
     */
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void bindsEachLayoutOverItsRoot() {
        for (int i = 0; i < LAYOUTS.length; i++) {
            View root = inflate(LAYOUTS[i]);
            ViewDataBinding binding = mapper.getDataBinder(null, root, LAYOUTS[i]);
            assertEquals(BINDINGS[i], binding.getClass());
            // assertSame rather than assertEquals: the binding must wrap the very view that was
            // inflated.
            assertSame(root, binding.getRoot());
        }
    }

    @Test
    public void rejectsWrongOrMissingTagsAndIgnoresUnlistedLayouts() {
        View legalRoot = inflate(R.layout.legal_act);
        // A legal_act root is passed with the about_act id, so its tag does not match that id and
        // the mapper throws instead of building the wrong binding.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, legalRoot, R.layout.about_act));
        // With the tag cleared, even the matching id fails, and it fails with the exact message
        // checked on the next line.
        legalRoot.setTag(null);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, legalRoot, R.layout.legal_act)).getMessage());
        // grid_item is not among the mapped layouts, so the result is null and not an exception.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.grid_item), R.layout.grid_item));
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.legal_act));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.legal_act));
    }

    @Test
    public void mapsTagsAndIdsBack() {
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(LAYOUTS[i], mapper.getLayoutId("layout/" + NAMES[i] + "_0"));
        }
        // A null tag and the tag of an unmapped layout both give 0.
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals(0, mapper.getLayoutId("layout/grid_item_0"));
        // Only the _all id is turned into a name, and id 1 yields null.
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
    }

    @Test
    public void listsTheBaseAdaptersMapper() {
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        // The single dependency must be the base adapters' mapper and not another instance of this
        // one.
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
