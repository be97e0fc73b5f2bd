package app.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * No-op negative action, used when bit 64 of NoticeDialog's mask is set; it returns Unit.INSTANCE.
 */
public final class NoticeDefaultNegative extends Lambda implements Function0 {

    public static final NoticeDefaultNegative INSTANCE = new NoticeDefaultNegative();

    public NoticeDefaultNegative() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
