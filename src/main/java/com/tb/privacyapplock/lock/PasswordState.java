/*
 * Holds the keypad entry for both setting and checking the lock password, and turns each digit
 * into a stage change. Callers feed keys through inputNumber and deleteNumber. Every change of
 * stage goes to stageListener and every change of entry length goes to progressListener; both are
 * no-ops until they are replaced. In set mode a full entry is kept in lastInput and must be typed
 * again. In check mode it is compared with the MMKV key "LOCK_PWD", and misses are counted in
 * errorCount.
 */
package com.tb.privacyapplock.lock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.config.AppSettings;

public final class PasswordState {
   /**
    * Entry length at which a full entry is judged; the constructor always sets it to 4.
    */
   public final int maxPwdLength;
   public final int minPwdLength;
   public final boolean setMode;
   /**
    * Current stage; the enum order matters, because any stage declared after INPUT_SUCCESS counts
    * as an error.
    */
   public InputStage stage;
   public Function1<? super InputStage, Unit> stageListener;
   public Function2<? super Integer, ? super Boolean, Unit> progressListener;
   public StringBuilder input;
   /**
    * First entry in set mode, compared against the second one; it goes back to "" when a failed
    * pair starts over.
    */
   public String lastInput;
   /**
    * Misses in a row in check mode; only a correct entry or reset() sets it back to 0.
    */
   public int errorCount;

   public final void clearInput() {
      this.input.setLength(0);
      this.updateProgress(this.input.length());
   }

   /**
    * Starts over completely, including the miss count. The input is cleared before the stage
    * returns to INPUT_INIT, so that progress report still carries the previous stage's error flag.
    */
   public final void reset() {
      this.errorCount = 0;
      this.clearInput();
      this.stage = InputStage.INPUT_INIT;
      this.stageListener.invoke(this.stage);
   }

   public final void updateProgress(int length) {
      // The error stages are ERROR_PWD_NOT_SAME, ERROR_PWD_ERROR and ERROR_PWD_ERROR_TIMES_LIMIT.
      boolean isError = this.stage.compareTo(InputStage.INPUT_SUCCESS) > 0;

      this.progressListener.invoke(length, isError);
   }

   /**
    * A digit key: adds the digit to the entry and, once it holds maxPwdLength digits, judges it.
    * In set mode the first entry is kept and asked again; a matching second entry is saved under
    * "LOCK_PWD". In check mode the entry is compared with "LOCK_PWD", and the third miss in a row
    * gives ERROR_PWD_ERROR_TIMES_LIMIT. A digit after a full wrong entry starts a fresh one.
    */
   public final void inputNumber(String digit) {
      // After a success the keypad is frozen.
      if (this.stage == InputStage.INPUT_SUCCESS) {
         return;
      }
      // A full entry left over from a failed judgement is dropped when the next digit comes; in
      // set mode lastInput goes too, so the user repeats both entries.
      if (this.stage.compareTo(InputStage.INPUT_SUCCESS) > 0 && this.input.length() >= this.maxPwdLength) {
         this.input.setLength(0);
         if (this.setMode) {
            this.lastInput = "";
         }
         this.stage = InputStage.INPUT_INIT;
         this.stageListener.invoke(this.stage);
      }
      // Keeps the entry from growing past maxPwdLength.
      if (this.input.length() >= this.maxPwdLength) {
         return;
      }
      this.input.append(digit);
      this.updateProgress(this.input.length());
      if (this.input.length() < this.maxPwdLength) {
         return;
      }
      String entry = this.input.toString();
      if (this.setMode) {
         if (this.stage == InputStage.INPUT_INIT) {
            this.lastInput = entry;
            this.input.setLength(0);
            this.stage = InputStage.INPUT_AGAIN;
            this.stageListener.invoke(this.stage);
            // Reports an empty entry in the non-error INPUT_AGAIN stage for the second pass.
            this.updateProgress(0);
         } else if (entry.equals(this.lastInput)) {
            AppSettings.mmkv.encode("LOCK_PWD", entry);
            this.stage = InputStage.INPUT_SUCCESS;
            this.stageListener.invoke(this.stage);
         } else {
            this.stage = InputStage.ERROR_PWD_NOT_SAME;
            this.stageListener.invoke(this.stage);
            // The stage is set before the progress report, so isError comes out true with the full
            // length.
            this.updateProgress(this.input.length());
         }
      } else {
         String saved = AppSettings.mmkv.decodeString("LOCK_PWD");
         // A missing key reads as "", which a four-digit entry never equals.
         if (entry.equals(saved == null ? "" : saved)) {
            this.errorCount = 0;
            this.stage = InputStage.INPUT_SUCCESS;
            this.stageListener.invoke(this.stage);
         } else {
            this.errorCount++;
            // Example: the third wrong entry makes errorCount 3 and gives the limit stage; a
            // fourth makes it 4 and gives the limit stage again.
            this.stage = this.errorCount >= 3 ? InputStage.ERROR_PWD_ERROR_TIMES_LIMIT : InputStage.ERROR_PWD_ERROR;
            this.stageListener.invoke(this.stage);
            this.updateProgress(this.input.length());
         }
      }
   }

   /**
    * The delete key: removes the last digit of the entry. The stage stays until the next full
    * entry is judged.
    */
   public final void deleteNumber() {
      if (this.stage != InputStage.INPUT_SUCCESS && this.input.length() > 0) {
         this.input.deleteCharAt(this.input.length() - 1);
         this.updateProgress(this.input.length());
      }
   }

   /**
    * Mask 1 forces check mode.
    */
   public PasswordState() {
      this(false, 1);
   }

   public PasswordState(boolean setMode) {
      this.setMode = setMode;
      // Every entry is judged at four digits.
      this.maxPwdLength = 4;
      this.minPwdLength = 3;
      this.stage = InputStage.INPUT_INIT;
      this.input = new StringBuilder();
      this.lastInput = "";
      this.stageListener = DefaultStageListener.INSTANCE;
      this.progressListener = DefaultProgressListener.INSTANCE;
   }

   /**
    * When bit 0 of defaultMask is set, setMode is ignored and false is used; for example (true, 1)
    * gives check mode and (true, 0) gives set mode.
    */
   public PasswordState(boolean setMode, int defaultMask) {
      this((defaultMask & 1) != 0 ? false : setMode);
   }

   /**
    * The order is significant: updateProgress and inputNumber treat every value after
    * INPUT_SUCCESS as an error.
    */
   public static enum InputStage {
      INPUT_INIT,
      INPUT_AGAIN,
      INPUT_SUCCESS,
      ERROR_PWD_NOT_SAME,
      ERROR_PWD_ERROR,
      ERROR_PWD_ERROR_TIMES_LIMIT;
   }
}
