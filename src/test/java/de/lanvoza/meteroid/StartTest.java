/*
 * Checks the app's start and its data binding layer: which screen MainActivity opens for each
 * config state, that every data binding layout inflates into its generated binding with its bound
 * views found, and how the generated mapper answers layout tags, property ids and wrong layouts.
 * The start test changes one config field per step, so each following start() shows which field
 * decides the screen.
 */
package de.lanvoza.meteroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.lanvoza.meteroid.databinding.*;

import org.junit.Test;

import java.lang.reflect.Field;

public class StartTest extends AppTest {
    @Test
    public void mainActivityOpensTheScreenThatTheConfigAsksFor() {
        // With no hostname, the hostname screen opens.
        assertScreen(SetHostname.class, start());

        config.hostname = "http://127.0.0.1:1/";
        assertScreen(PickUsername.class, start());

        // A stored user leads straight to BuyDrink.
        config.userID = 3;
        assertScreen(BuyDrink.class, start());

        // Multi user mode wins over the stored userID and brings the list back.
        config.multiUserMode = true;
        assertScreen(PickUsername.class, start());
    }

    @Test
    public void eachDataBindingLayoutInflatesIntoItsBinding() {
        // The app theme is wrapped round the context so the layouts' theme attributes resolve
        // while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context(), R.style.AppTheme));
        ActivityAboutBinding about = ActivityAboutBinding.inflate(inflater);
        // Each listed field being non-null means the binding found that view in the inflated
        // layout.
        assertBound(about, ActivityAboutBindingImpl.class, about.appIcon, about.appVersionText,
                about.appNameText, about.githubLink, about.librariesFragmentContainer);
        ActivityAuditsBinding audits = ActivityAuditsBinding.inflate(inflater);
        assertBound(audits, ActivityAuditsBindingImpl.class, audits.auditsDisplay, audits.buttonBack,
                audits.buttonModifyDate, audits.buttonReload, audits.error, audits.listView,
                audits.progressBar, audits.swiperefresh);
        ActivityBuyDrinkBinding buy = ActivityBuyDrinkBinding.inflate(inflater);
        assertBound(buy, ActivityBuyDrinkBindingImpl.class, buy.balance, buy.buyDrinkError, buy.fab,
                buy.gridView, buy.icon, buy.listView, buy.progressBar, buy.swiperefreshGrid,
                buy.swiperefreshList, buy.username, buy.wrappedButton);
        ActivityPickUsernameBinding pick = ActivityPickUsernameBinding.inflate(inflater);
        assertBound(pick, ActivityPickUsernameBindingImpl.class, pick.fab, pick.gridView,
                pick.pickUsernameError, pick.progressBar, pick.swiperefresh);
        ActivitySetHostnameBinding host = ActivitySetHostnameBinding.inflate(inflater);
        assertBound(host, ActivitySetHostnameBindingImpl.class, host.buttonSave, host.hostname, host.text);
        ActivityUserSettingsBinding settings = ActivityUserSettingsBinding.inflate(inflater);
        assertBound(settings, ActivityUserSettingsBindingImpl.class, settings.active, settings.audit,
                settings.balance, settings.buttonBack, settings.buttonDelete, settings.buttonSave,
                settings.email, settings.redirect, settings.username);
        ActivityWrappedBinding wrapped = ActivityWrappedBinding.inflate(inflater);
        assertBound(wrapped, ActivityWrappedBindingImpl.class, wrapped.swiperefresh, wrapped.webview);
    }

    @Test
    public void theMapperKnowsEachLayoutTagAndPropertyAndRefusesAWrongTag() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.activity_audits, mapper.getLayoutId("layout/activity_audits_0"));
        // Only the root tag with suffix _0 is known; another suffix or a null tag gives 0.
        assertEquals(0, mapper.getLayoutId("layout/activity_audits_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // Every public field of BR is a property id, and the mapper must turn each back into that
        // field's own name.
        for (Field property : BR.class.getFields()) {
            assertEquals(property.getName(), mapper.convertBrIdToString(property.getInt(null)));
        }
        // An id that no BR field carries gives null.
        assertNull(mapper.convertBrIdToString(11));

        View view = new View(context());
        // A layout this mapper does not bind gives null instead of an error.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_audits_item));
        // For a layout it binds, a view with no tag at all throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_about));
        view.setTag("layout/activity_audits_0");
        // A tag that names another layout throws the narrower IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_about));
    }

    /**
     * Checks the binding's class and that no bound view is null, then runs the pending bindings at
     * once so an error in the generated code shows here instead of on a later looper pass.
     */
    private static void assertBound(ViewDataBinding binding, Class<?> impl, Object... views) {
        assertTrue(impl.isInstance(binding));
        for (Object view : views) {
            assertNotNull(view);
        }
        binding.executePendingBindings();
    }
}
