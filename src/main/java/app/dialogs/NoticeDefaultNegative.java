package app.dialogs;

import common.Unit;

import functions.Action;

import lambdas.BaseLambda;

/**
 * No-op negative action, used when bit 64 of NoticeDialog's mask is set; it returns Unit.a.
 */
public final class NoticeDefaultNegative extends BaseLambda implements Action {

    public static final NoticeDefaultNegative INSTANCE = new NoticeDefaultNegative();

    public NoticeDefaultNegative() {

        super(0);

        return;
    }

    @Override
    public Object invoke() {
        return Unit.a;
    }
}
