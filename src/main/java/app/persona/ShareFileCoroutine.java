/*
 * Runs as a suspend block that takes a file path and reports whether the share chooser could be
 * started. invoke() builds a fresh instance through create(), which stores the path, and then runs
 * its body at once. The body never suspends, so it does all its work on the calling thread.
 */
package app.persona;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Shares the image at the given path through the system chooser.
public final class ShareFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object path;
    public final MainViewModel viewModel;

    public ShareFileCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareFileCoroutine) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShareFileCoroutine shareFileCoroutine = new ShareFileCoroutine(this.viewModel, continuation);
        shareFileCoroutine.path = obj;
        return shareFileCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean shared;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the path is read.
        ResultKt.throwOnFailure(obj);
        String str = (String) this.path;
        try {
            File file = new File(str);
            Context context = this.viewModel.getContext();
            Context application = this.viewModel.getContext();
            // The authority is the application package name plus ".provider", so a FileProvider
            // must be declared under that exact authority. Otherwise getUriForFile throws and the
            // share reports false.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT", application.getString(2131886188));
            intent.addFlags(1);
            Intent intentCreateChooser = Intent.createChooser(intent, null);
            intentCreateChooser.addFlags(268435456);
            application.startActivity(intentCreateChooser);
            shared = true;
        } catch (Exception e) {
            this.viewModel.getReporter().recordException(e);
            shared = false;
        }
        return Boolean.valueOf(shared);
    }
}
