/*
 * Feeds a RecyclerView with a twelve-key numeric keypad and turns key taps into three replaceable
 * callbacks. The constructor builds the fixed key list, and each key carries a small action
 * object. A digit key's action passes its digit string to onNumberClick, while the clear and
 * delete keys call onClearClick and onDeleteClick. Those three fields start as shared no-op
 * objects and the owner can overwrite them after construction. The actions read the fields only
 * when a key is tapped, so later assignments take effect without rebuilding the list. Each bound
 * key shows either a text label or an icon, not both.
 */
package app.lock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogClickRouter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.databinding.ItemInputBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class KeypadAdapter extends RecyclerView.Adapter {

    /**
     * Holds the data binding of one inflated key view so onBindViewHolder can reach its root,
     * label and icon directly.
     */
    public final class KeypadViewHolder extends RecyclerView.ViewHolder {
        public final ItemInputBinding binding;

        public KeypadViewHolder(ItemInputBinding itemInputBinding) {
            super(itemInputBinding.getRoot());
            this.binding = itemInputBinding;
        }
    }

    /**
     * Ordered key list: adapter position n shows items.get(n), so reordering the entries moves the
     * keys on screen.
     */
    public final ArrayList<KeypadItem> items;
    /**
     * Receives the tapped digit as a one-character string from "0" to "9"; assigning null here
     * would make a digit tap throw.
     */
    public Function1<? super String, Unit> onNumberClick;
    /**
     * Called with no arguments by the clear key; onDeleteClick below works the same way for the
     * delete key.
     */
    public Function0<Unit> onClearClick;
    public Function0<Unit> onDeleteClick;

    public KeypadAdapter() {
        // Each local action class captures the enclosing adapter and looks up the callback field
        // at tap time instead of copying it, which is why reassigning onNumberClick, onClearClick
        // or onDeleteClick after construction still reaches keys that already exist.
        final class Digit1Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("1");
                return Unit.INSTANCE;
            }

            public Digit1Action() {
                super(0);
            }
        }
        final class Digit2Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("2");
                return Unit.INSTANCE;
            }

            public Digit2Action() {
                super(0);
            }
        }
        final class Digit3Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("3");
                return Unit.INSTANCE;
            }

            public Digit3Action() {
                super(0);
            }
        }
        final class Digit4Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("4");
                return Unit.INSTANCE;
            }

            public Digit4Action() {
                super(0);
            }
        }
        final class Digit5Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("5");
                return Unit.INSTANCE;
            }

            public Digit5Action() {
                super(0);
            }
        }
        final class Digit6Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("6");
                return Unit.INSTANCE;
            }

            public Digit6Action() {
                super(0);
            }
        }
        final class Digit7Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("7");
                return Unit.INSTANCE;
            }

            public Digit7Action() {
                super(0);
            }
        }
        final class Digit8Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("8");
                return Unit.INSTANCE;
            }

            public Digit8Action() {
                super(0);
            }
        }
        final class Digit9Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("9");
                return Unit.INSTANCE;
            }

            public Digit9Action() {
                super(0);
            }
        }
        final class ClearAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onClearClick.invoke();
                return Unit.INSTANCE;
            }

            public ClearAction() {
                super(0);
            }
        }
        final class Digit0Action extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onNumberClick.invoke("0");
                return Unit.INSTANCE;
            }

            public Digit0Action() {
                super(0);
            }
        }
        final class DeleteAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                KeypadAdapter.this.onDeleteClick.invoke();
                return Unit.INSTANCE;
            }

            public DeleteAction() {
                super(0);
            }
        }
        // Keys laid out row by row in a 3-column grid: 1-9, then clear, 0, delete
        items = CollectionsKt.arrayListOf(new KeypadItem[]{new KeypadItem(false, 0, "1", new Digit1Action(), 3), new KeypadItem(false, 0, "2", new Digit2Action(), 3),
                new KeypadItem(false, 0, "3", new Digit3Action(), 3), new KeypadItem(false, 0, "4", new Digit4Action(), 3),
                new KeypadItem(false, 0, "5", new Digit5Action(), 3), new KeypadItem(false, 0, "6", new Digit6Action(), 3),
                new KeypadItem(false, 0, "7", new Digit7Action(), 3), new KeypadItem(false, 0, "8", new Digit8Action(), 3),
                new KeypadItem(false, 0, "9", new Digit9Action(), 3),
                new KeypadItem(false, com.privacy.applock.unlimited.R.drawable.ic_red_close, null, new ClearAction(), 4),
                new KeypadItem(false, 0, "0", new Digit0Action(), 3),
                new KeypadItem(false, com.privacy.applock.unlimited.R.drawable.ic_red_del, null, new DeleteAction(), 4)});
        // The no-op defaults are assigned after the list is built, which is harmless because no
        // action reads these fields until a key is tapped.
        onNumberClick = NoOpDigitAction.instance;
        onClearClick = NoOpClearAction.instance;
        onDeleteClick = NoOpDeleteAction.instance;
    }

    @Override
    public int getItemCount() {
        // Returns the size of items, 12 as the constructor builds it.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeypadViewHolder keypadViewHolder = (KeypadViewHolder) holder;
        KeypadItem keypadItem = this.items.get(position);
        ItemInputBinding binding = keypadViewHolder.binding;
        // A new listener built from this position's item is set on every bind, replacing whatever
        // a recycled holder carried from an earlier position.
        binding.itemRoot.setOnClickListener(new DialogClickRouter(keypadItem));
        // Digit keys reach here with isText true, because their mask 3 overrides the false passed
        // in; clear and delete use mask 4 and stay icon keys.
        if (keypadItem.isText) {
            // Exactly one of the label and the icon is shown.
            binding.textView.setVisibility(View.VISIBLE);
            binding.iconView.setVisibility(View.GONE);
            binding.textView.setText(keypadItem.text);
        } else {
            binding.textView.setVisibility(View.GONE);
            binding.iconView.setVisibility(View.VISIBLE);
            // Only icon keys reach this branch, so res is a drawable id here; a text key's res of
            // -1 is never passed to setBackgroundResource.
            binding.iconView.setBackgroundResource(keypadItem.res);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because every key uses the same item_input layout, and
        // attachToParent is false because RecyclerView adds the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemInputBinding binding = (ItemInputBinding) ViewDataBinding.inflateInternal(inflater, com.privacy.applock.unlimited.R.layout.item_input, parent, false, null);
        return new KeypadViewHolder(binding);
    }
}
