/*
 * Renders two layouts inside animated content: a chat input field, and a row of four icon buttons.
 * The boolean flag gives each of them the opposite value of 1f or 0f. The input field carries the
 * focus requester, and sends its text changes and send clicks to the supplied callbacks. The stop
 * button's handler is built from onStopClick, the coroutine scope and the focus requester. The
 * share, follow and more buttons pass their callbacks straight through.
 */
package app.streaming3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import androidx.datastore.preferences.protobuf.h0_2

import app.chat.ChatInputField

import app.components.ActionIconButton

import app.compose.AnimatedContentContent

import app.icons.IconDefaults

import theme.Dimens

import app.ui.AnimatedFieldLambda

import kotlinx.coroutines.CoroutineScope

class StreamingContent(private val scope:FocusRequester,private val label:String,private val onValueChange:(String)->Unit,private val onSendClick:()->Unit,private val onStopClick:()->Unit,private val coroutineScope:CoroutineScope,private val onShareClick:()->Unit,private val onFollowClick:()->Unit,private val onMoreClick:()->Unit):AnimatedContentContent
{
 @Composable
 override fun invoke(animatedContentScope:AnimatedContentScope,boolean:Boolean)
 {
  val fill = androidx.compose.foundation.layout.c_2.a

  // When boolean is true, the field's modifier gets 1f and the row's gets 0f. When it is false,
  // the two values are swapped, so the same fill value serves both.
  ChatInputField(h0_2.i(fill, if(boolean) 1f else 0f).focusRequester(scope), IconDefaults.icon, stringResource(2131886617), true, label, onValueChange, onSendClick)

  // The stop handler is remembered with onStopClick, coroutineScope and the focus requester as keys,
  // so it is rebuilt whenever any of them changes.
  Row(modifier = androidx.compose.foundation.layout.a_2.o(h0_2.i(fill, if(!boolean) 1f else 0f), 0.0f, 0.0f, 0.0f, Dimens.controlsBottomPadding, 7),horizontalArrangement = a0.j_2.f,verticalAlignment = Alignment.CenterVertically){ActionIconButton(painter=painterResource(id=0x7F08010B),onClick=remember(onStopClick,coroutineScope,scope){AnimatedFieldLambda(onStopClick,coroutineScope,scope,1)});ActionIconButton(painter=painterResource(id=0x7F08013E),onClick=onShareClick);ActionIconButton(painter=painterResource(id=0x7F080129),onClick=onFollowClick);ActionIconButton(painter=painterResource(id=0x7F0800FE),onClick=onMoreClick)}
 }
}
