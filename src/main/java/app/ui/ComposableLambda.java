/*
 * Adapts a two-argument composable call into a Function2 so it can be run later with only a
 * Composer. The constructor captures two arguments, a changed mask and a selector, and invoke
 * casts the captured arguments to the parameter types of the selected screen or widget function
 * and calls it. The second invoke argument is not read, and every branch returns Unit.INSTANCE.
 * Selectors 0 through 28 map to specific functions, and any other value, negatives included, falls
 * to the default branch.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.h0_2;

import app.banner.BannerActions;
import app.banner.BannerState;
import app.banners.BannerScreens;
import app.basic.BasicScreens;
import app.blocks.Block;
import app.blockviews.BlockViews;
import app.card.CardActions;
import app.card.CardState;
import app.combinators.Modifier;
import app.common.CommonScreens;
import app.compose.Composer;
import app.compose.ComposerHelpers;
import app.dashboard.DashboardActions;
import app.dashboard.DashboardState;
import app.detail.DetailActions;
import app.detail.DetailState;
import app.editor.EditorActions;
import app.editor.EditorState;
import app.feed.FeedActions;
import app.feed.FeedState;
import app.form.FormActions;
import app.form.FormDialogState;
import app.form.FormState;
import app.forms.FormScreens;
import app.grid.GridActions;
import app.grid.GridState;
import app.grids.GridScreens;
import app.host.ScreenHost;
import app.image.ImageSource;
import app.imagestate.ImageHolder;
import app.lists.ListScreens;
import app.menu.MenuActions;
import app.menu.MenuScreens;
import app.menu.MenuState;
import app.navigation.NavController;
import app.notice.Notice;
import app.options.OptionItem;
import app.overview.OverviewState;
import app.page.PageActions;
import app.page.PageState;
import app.panel.PanelActions;
import app.panel.PanelState;
import app.picker.PickerActions;
import app.picker.PickerState;
import app.route.RouteState;
import app.screens.Screens;
import app.section.SectionActions;
import app.section.SectionState;
import app.sections.SectionScreens;
import app.settings.SettingsActions;
import app.settings.SettingsState;
import app.settingsui.SettingsScreens;
import app.shared.SharedFunctions;
import app.sheet.SheetActions;
import app.sheet.SheetState;
import app.summary.SummaryActions;
import app.tab.TabActions;
import app.tab.TabState;
import app.views.Views;
import app.widgets.Widgets;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Invokes one of several composables with the two captured arguments, chosen by {@code which}.
public final class ComposableLambda implements Function2 {
    /**
     * Selector for the target function; it is final and read on each invoke, so one instance
     * always calls the same target.
     */
    public final int which;
    /**
     * Passed as the target's first parameter; its real type depends on which, for example a
     * Modifier for selectors 1, 9, 22 and 25.
     */
    public final Object first;
    /**
     * Passed as the target's second parameter, such as an actions object, a NavController, a
     * String or a Function0, depending on which.
     */
    public final Object second;
    /**
     * Base changed mask captured at construction; each call derives its flags from this value
     * rather than from the value passed to invoke.
     */
    public final int changed;

    /**
     * Parameter order differs from field order: changed comes second and which third, so callers
     * must pass them in that order.
     */
    public ComposableLambda(Object first, int changed, int which, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * A composer of another type, or captured arguments that do not match the selected target,
     * throws ClassCastException before the target runs.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        switch (which) {
            case 0:
                {
                    // ORing 1 sets the lowest bit of the captured mask before
                    // ComposerHelpers.updateChangedFlags adjusts it; for changed 6 the input
                    // becomes 7, and for changed 7 it stays 7. Every branch repeats this step.
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 0 passes the post-details state and its view model, the same view
                    // model type whose state flow StateUpdateCoroutine updates.
                    CommonScreens.PostDetailsScreen((PostDetailsUiState) first, (PostDetailsViewModel) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // A null String passes the cast, so LabelText receives it as null.
                    Widgets.LabelText((Modifier) first, (String) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    Views.PageScreen((PageState) first, (PageActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selectors 3 and 4 share FormActions as the second argument but differ in the
                    // first: FormState for the screen, FormDialogState for the dialog.
                    FormScreens.FormScreen((FormState) first, (FormActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    FormScreens.FormDialog((FormDialogState) first, (FormActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    Screens.SheetScreen((SheetState) first, (SheetActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    CommonScreens.CardScreen((CardState) first, (CardActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    BasicScreens.TabScreen((TabState) first, (TabActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    Widgets.PanelScreen((PanelState) first, (PanelActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 9 takes PanelState as its second argument, unlike selector 8 where
                    // it comes first, so the captured order must follow the target.
                    Widgets.PanelHeader((Modifier) first, (PanelState) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    SectionScreens.SectionScreen((SectionState) first, (SectionActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    MenuScreens.MenuScreen((MenuState) first, (MenuActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    ScreenHost.PickerScreen((PickerState) first, (PickerActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    SharedFunctions.FeedScreen((FeedState) first, (FeedActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 14 pairs OverviewState with SummaryActions, names that do not share
                    // a prefix, so check both types when changing this case.
                    Widgets.OverviewScreen((OverviewState) first, (SummaryActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    GridScreens.GridScreen((GridState) first, (GridActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // The List is cast raw, so its element types are not checked here.
                    BlockViews.BlockList((Block) first, (List) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 17 takes an ImageHolder and an ImageSource; selector 22 reuses
                    // ImageSource as its second argument but with a Modifier first.
                    ScreenHost.ImageScreen((ImageHolder) first, (ImageSource) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 18 casts first to a raw List and second to NavController, not the
                    // usual state-then-actions pair.
                    Widgets.NavItems((List) first, (NavController) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    BannerScreens.BannerScreen((BannerState) first, (BannerActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selectors 20 and 24 receive Function0 callbacks; they are only forwarded
                    // here, never invoked.
                    BannerScreens.NoticeScreen((Notice) first, (Function0) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // First must be a ScreenHost instance, the same class whose static
                    // PickerScreen and ImageScreen serve selectors 12 and 17.
                    BasicScreens.HostTitle((ScreenHost) first, (String) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    Views.ImageContent((Modifier) first, (ImageSource) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    Screens.DetailScreen((DetailState) first, (DetailActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Both arguments are callbacks, so swapping first and second at construction
                    // swaps the two button actions without any cast error.
                    Screens.ConfirmButtons((Function0) first, (Function0) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // The second argument must be an OptionItem array; a List would fail the cast.
                    ListScreens.OptionRow((Modifier) first, (OptionItem[]) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    SettingsScreens.SettingsScreen((SettingsState) first, (SettingsActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    ListScreens.EditorScreen((EditorState) first, (EditorActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    // Selector 28 pairs RouteState with a NavController instead of an actions
                    // object.
                    SharedFunctions.RouteScreen((RouteState) first, (NavController) second, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for 29 and for any selector not listed above, so an out-of-range
                    // which still calls h0_2.f and throws ClassCastException if the captured
                    // arguments are not DashboardState and DashboardActions.
                    int flags = ComposerHelpers.updateChangedFlags(changed | 1);
                    h0_2.f((DashboardState) first, (DashboardActions) second, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
