/*
 * Wires a keypad dialog layout to a PasswordState. The constructor puts a 3-column grid of keys
 * into the dialog's RecyclerView and routes the adapter's digit, clear and delete callbacks to
 * forwarder objects bound to this controller. It also installs two listeners on the PasswordState.
 * One rewrites the title text and color for each input stage and then passes the stage to
 * onStateChange. The other paints the four progress dots from an input count and an error flag.
 * Callers can register for stage events with setOnStateChange at any time, because the stage
 * listener reads that field on every call.
 */
package app.lock;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tb.privacyapplock.lock.PasswordState;

import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.DialogLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;

public final class KeypadController {

    public final DialogLayoutBinding binding;
    public final Context context;
    public final PasswordState passwordState;
    /**
     * Kotlin Lazy wrapping KeypadAdapterFactory; the first getAdapter call, made in the
     * constructor, creates the adapter and later calls return that same instance.
     */
    public final Lazy adapter;
    /**
     * Starts as the shared no-op listener, so stages that arrive before setOnStateChange only
     * update the title.
     */
    public Function1<? super PasswordState.InputStage, Unit> onStateChange;

    public KeypadController(DialogLayoutBinding dialogLayoutBinding, Context context, PasswordState passwordState) {
        this.binding = dialogLayoutBinding;
        this.context = context;
        this.passwordState = passwordState;
        this.adapter = LazyKt.lazy(KeypadAdapterFactory.instance);
        this.onStateChange = NoOpStateListener.instance;
        // This first getAdapter call creates the adapter; the callback assignments below must
        // target this same instance, which lazy provides.
        dialogLayoutBinding.recyclerView.setAdapter(getAdapter());
        // Three columns arrange the adapter's twelve keys as four rows of three.
        dialogLayoutBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Each forwarder receives this controller and replaces one of the adapter's no-op
        // defaults; without these lines taps would reach only those defaults.
        getAdapter().onNumberClick = new DigitForwarder(this);
        getAdapter().onClearClick = new ClearForwarder(this);
        getAdapter().onDeleteClick = new DeleteForwarder(this);

        // Stage listener for passwordState: any stage passed in first adjusts the tvTips1 title,
        // then is forwarded to onStateChange, including stages that leave the title alone.
        final class StageListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                PasswordState.InputStage stage = (PasswordState.InputStage) obj;
                KeypadController keypadController = KeypadController.this;
                DialogLayoutBinding layoutBinding = keypadController.binding;
                // The title follows the stage; other stages leave it unchanged
                // The INPUT_INIT text depends on setMode: setting a new password versus entering an
                // existing one.
                if (stage == PasswordState.InputStage.INPUT_INIT) {
                    layoutBinding.tvTips1.setText(keypadController.passwordState.setMode ? "Please set your password" : "Please enter password");
                    // Setting white here also clears any red color that an earlier error stage
                    // left on the title.
                    layoutBinding.tvTips1.setTextColor(keypadController.context.getResources().getColor(com.privacy.applock.unlimited.R.color.white));
                } else if (stage == PasswordState.InputStage.INPUT_AGAIN) {
                    layoutBinding.tvTips1.setText("Enter password again");
                    layoutBinding.tvTips1.setTextColor(keypadController.context.getResources().getColor(com.privacy.applock.unlimited.R.color.white));
                } else if (stage == PasswordState.InputStage.ERROR_PWD_NOT_SAME) {
                    layoutBinding.tvTips1.setText("The passwords do not match, please re-enter");
                    layoutBinding.tvTips1.setTextColor(keypadController.context.getResources().getColor(com.privacy.applock.unlimited.R.color.red_FB3A51));
                } else if (stage == PasswordState.InputStage.ERROR_PWD_ERROR || stage == PasswordState.InputStage.ERROR_PWD_ERROR_TIMES_LIMIT) {
                    layoutBinding.tvTips1.setText("Your Password is wrong\uff01");
                    layoutBinding.tvTips1.setTextColor(keypadController.context.getResources().getColor(com.privacy.applock.unlimited.R.color.red_FB3A51));
                }
                // Read at call time, so a listener set later through setOnStateChange is the one
                // invoked.
                keypadController.onStateChange.invoke(stage);
                return Unit.INSTANCE;
            }

            public StageListener() {
                super(1);
            }
        }

        // Assigning the field replaces any stage listener the PasswordState already held, so one
        // PasswordState drives the title of only one controller.
        passwordState.stageListener = new StageListener();

        // Progress listener that takes the number of digits entered and an error flag.
        final class ProgressListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                // The count is unboxed from a Number and the flag from a Boolean, so a null flag
                // would throw here.
                int inputCount = ((Number) obj).intValue();
                boolean isError = (Boolean) obj2;
                DialogLayoutBinding layoutBinding = KeypadController.this.binding;
                // Dots fill left to right: a count of n marks the first n of four as input. For
                // example, 2 fills iconNum1 and iconNum2.
                if (inputCount == 0) {
                    layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                } else if (inputCount == 1) {
                    layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                } else if (inputCount == 2) {
                    layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                    layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                } else if (inputCount == 3) {
                    layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_not_input);
                } else if (inputCount == 4) {
                    // The flag matters only at four digits, where an error turns every dot to the
                    // error drawable; counts 0 to 3 ignore it, and a count outside 0 to 4 matches
                    // no branch and leaves the dots unchanged.
                    if (isError) {
                        layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input_error);
                        layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input_error);
                        layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input_error);
                        layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input_error);
                    } else {
                        layoutBinding.iconNum1.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                        layoutBinding.iconNum2.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                        layoutBinding.iconNum3.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                        layoutBinding.iconNum4.setBackgroundResource(com.privacy.applock.unlimited.R.drawable.bg_num_input);
                    }
                }
                return Unit.INSTANCE;
            }

            public ProgressListener() {
                super(2);
            }
        }

        // This assignment also replaces any progress listener already held, in the same way as the
        // stage listener above.
        passwordState.progressListener = new ProgressListener();
        // The initial title uses the same text as INPUT_INIT and is set directly, without waiting for
        // a stage event.
        dialogLayoutBinding.tvTips1.setText(passwordState.setMode ? "Please set your password" : "Please enter password");
    }

    /**
     * Casts the lazily created value; the first call creates the adapter through
     * KeypadAdapterFactory.
     */
    public final KeypadAdapter getAdapter() {
        return (KeypadAdapter) this.adapter.getValue();
    }

    /**
     * Only stores the callback and replays nothing, so stages that occurred before this call are
     * not delivered to it.
     */
    public final void setOnStateChange(Function1<? super PasswordState.InputStage, Unit> onStateChange) {
        this.onStateChange = onStateChange;
    }
}
