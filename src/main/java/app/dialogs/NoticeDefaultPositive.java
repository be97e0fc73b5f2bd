package app.dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * No-op positive action, used when bit 32 of NoticeDialog's mask is set; it returns Unit.INSTANCE.
 */
public final class NoticeDefaultPositive extends Lambda implements Function0 {

    public static final NoticeDefaultPositive INSTANCE = new NoticeDefaultPositive();

    public NoticeDefaultPositive() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
