/*
 * Renders one of three composable bodies chosen by kind, casting the untyped state, payload and
 * call arguments to the types each branch needs. Kind 0 gets a HomeViewModel through a Hilt
 * factory and the owner's creation extras, remembers an event handler built from the navigation
 * action, collects the view model's events with it and then draws the home screen. Kind 1 picks a
 * post list and its loading flags by page index. Other kinds look up a reacted-user tab by index,
 * remember a selection handler for it and draw a content panel. Every start group call is closed
 * in the same branch, so the composer's group nesting stays balanced.
 */
package app.persona

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.flowui.FlowEffects
import app.functions.QuadFunction
import app.handlers.ActionHandler
import app.hiltcompose.HiltViewModelFactories
import app.home.HomeViewModel
import app.homeui.HomeScreens
import app.navigation.NavigationAction
import app.panels.ContentPanels
import app.camera.ui.PostCommentsUi
import app.dranetra.ActionListener
import app.dranetra.FilterMode
import app.dranetra.DraneTraState
import galvator.GalvaTorState
import app.reactions.GalvaTorViewModel
import galvator.LazyColumnContent as TabSelectionHandler
import app.runtime.ComposeViewModels
import app.maintenance.MaintenanceHolder
import app.viewmodelcompose.ViewModelStoreOwnerLocal

/**
 * Composable content bodies; [kind] selects the home destination (0),
 * the post timeline pager page (1) or the reacted users pager page (other).
 */
class RouteContent(val kind: Int, val state: Any?, val payload: Any?) : QuadFunction {
  /**
   * Always returns Unit; receiver is never read, and changedArgument is read only in the
   * reacted-user branch.
   */
  override fun invoke(receiver: Any?, argument: Any?, composerArgument: Any?, changedArgument: Any?): Any? {
    when (kind) {
      0 -> {
        val composer = composerArgument as Composer
        val navigationAction = NavigationAction(state as NavController, 3)
        composer.startReplaceableGroup(1890788296)
        // With no ViewModelStoreOwner in the composition this throws, so the home body cannot
        // render outside such an owner.
        val owner = ViewModelStoreOwnerLocal.current(composer)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = HiltViewModelFactories.create(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // Owners that provide a default factory also supply their own creation extras; any other
        // owner gets empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val viewModel = ComposeViewModels.get(HomeViewModel::class.java, owner, null, factory, extras, composer)
        composer.endReplaceableGroup()
        // Closes the inner group before the outer one, the reverse of the order they were opened.
        composer.endReplaceableGroup()
        val homeViewModel = viewModel as HomeViewModel
        val events = homeViewModel.events
        composer.startReplaceGroup(1341241027)
        val actionChanged = composer.changed(navigationAction)
        var onEvent = composer.rememberedValue()
        // A new ActionHandler is built only on first composition or when the composer reports that
        // navigationAction changed; otherwise the remembered handler is reused.
        if (actionChanged || onEvent == Composer.Empty) {
          onEvent = ActionHandler(navigationAction, 7)
          composer.updateRememberedValue(onEvent)
        }
        val eventHandler = onEvent as Function1<*, *>
        composer.endReplaceGroup()
        // Events from the home view model go to the remembered handler, so navigation follows the
        // handler built from the current NavController.
        FlowEffects.CollectEvents(events, eventHandler, composer, 0)
        HomeScreens.HomeScreen(homeViewModel, payload as MaintenanceHolder, composer, 0)
      }
      1 -> {
        // The pager passes the page index as a Number, which is narrowed to Int here.
        val index = (argument as Number).toInt()
        val composer = composerArgument as Composer
        val actionListener = payload as ActionListener
        val timelineState = state as DraneTraState
        // Page 0 shows all posts and page 1 shows following posts. Both pages share
        // timelineState.reactionTypes. Any other index emits an empty group and renders nothing.
        if (index != 0) {
          if (index != 1) {
            composer.startReplaceGroup(-1466898096)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(-1467307079)
            PostCommentsUi.LoadingOrContentPanel(FilterMode.FOLLOWING, timelineState.followingPosts, timelineState.isLoadingNextFollowingPosts, timelineState.isRefreshingFollowingPosts, timelineState.reactionTypes, actionListener, composer, 6)
            composer.endReplaceGroup()
          }
        } else {
          composer.startReplaceGroup(-1467708777)
          PostCommentsUi.LoadingOrContentPanel(FilterMode.REGIONAL, timelineState.posts, timelineState.isLoadingNextPosts, timelineState.isRefreshingAllPosts, timelineState.reactionTypes, actionListener, composer, 6)
          composer.endReplaceGroup()
        }
      }
      else -> {
        val index = (argument as Number).toInt()
        val composer = composerArgument as Composer
        val changed = (changedArgument as Number).toInt()
        // Reading the State value during composition ties this page to that state, and the index
        // must lie within reactedUserTabs or the lookup throws.
        val tab = ((payload as State<*>).value as GalvaTorState).reactedUserTabs[index]
        composer.startReplaceGroup(440397133)
        val tabChanged = composer.changed(tab)
        val galvaTorViewModel = state as GalvaTorViewModel
        val inputsChanged = tabChanged or composer.changed(galvaTorViewModel)
        // The remembered handler is rebuilt when the tab, the view model or the page index
        // changes, with index changes read from the changed flags or from composer.changed.
        val shouldUpdate = ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32) or inputsChanged
        var onSelect = composer.rememberedValue()
        if (shouldUpdate || onSelect == Composer.Empty) {
          onSelect = TabSelectionHandler(tab, galvaTorViewModel, index)
          composer.updateRememberedValue(onSelect)
        }
        val selectHandler = onSelect as Function1<*, *>
        composer.endReplaceGroup()
        // Only the selection handler is passed; every other parameter is null or false and left to
        // the panel's defaults.
        ContentPanels.ContentPanel(null, null, null, false, null, null, null, false, null, selectHandler, composer, 0, 511)
      }
    }
    return Unit
  }
}
