package com.tb.privacyapplock.lock;

import ka.l_2;
import ka.p_2;

import sa.j_2;

import y9.k_2;

public final class PasswordState {
   public final int maxPwdLength;
   public final int minPwdLength;
   public final boolean setMode;
   public InputStage stage;
   public l_2<? super InputStage, k_2> stageListener;
   public p_2<? super Integer, ? super Boolean, k_2> progressListener;
   public StringBuilder input;
   public String lastInput;
   public int errorCount;

   public final void clearInput() {
      j_2.d(this.input);
      this.updateProgress(this.input.length());
   }

   public final void reset() {
      this.errorCount = 0;
      this.clearInput();
      this.stage = InputStage.INPUT_INIT;
      this.stageListener.k(this.stage);
   }

   public final void updateProgress(int length) {
      boolean isError;
      if (this.stage.compareTo(InputStage.INPUT_SUCCESS) > 0) {
         isError = true;
      } else {
         isError = false;
      }

      this.progressListener.i(length, isError);
   }

   public PasswordState() {
      this(false, 1);
   }

   public PasswordState(boolean setMode) {
      this.setMode = setMode;
      this.maxPwdLength = 4;
      this.minPwdLength = 3;
      this.stage = InputStage.INPUT_INIT;
      this.input = new StringBuilder();
      this.lastInput = "";
      this.stageListener = DefaultStageListener.INSTANCE;
      this.progressListener = DefaultProgressListener.INSTANCE;
   }

   public PasswordState(boolean setMode, int defaultMask) {
      this((defaultMask & 1) != 0 ? false : setMode);
   }

   public static enum InputStage {
      INPUT_INIT,
      INPUT_AGAIN,
      INPUT_SUCCESS,
      ERROR_PWD_NOT_SAME,
      ERROR_PWD_ERROR,
      ERROR_PWD_ERROR_TIMES_LIMIT;
   }
}
