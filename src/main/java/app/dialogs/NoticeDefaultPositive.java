package app.dialogs;

import common.Unit;

import functions.Action;

import lambdas.BaseLambda;

/**
 * No-op positive action, used when bit 32 of NoticeDialog's mask is set; it returns Unit.a.
 */
public final class NoticeDefaultPositive extends BaseLambda implements Action {

    public static final NoticeDefaultPositive INSTANCE = new NoticeDefaultPositive();

    public NoticeDefaultPositive() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }
}
