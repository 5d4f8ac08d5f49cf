/*
 * Logs every uncaught coroutine failure: when kotlinx.coroutines hands a throwable to
 * handleException, the method builds a tag and a message from byte arrays and step lists, appends
 * CommonText.text to the message, and passes tag, text and throwable to LogFacade.logErrorDefault.
 * Each call rebuilds both strings, so nothing is cached between failures.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ExceptionReporter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public final ExceptionSink sink;

   /**
    * The key goes to AbstractCoroutineContextElement, which uses it to find this element in a
    * coroutine context; kotlinx.coroutines finds exception handlers through
    * CoroutineExceptionHandler.Key.
    */
   public ExceptionReporter(CoroutineExceptionHandler.Key key, ExceptionSink sink) {
      super(key);
      this.sink = sink;
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable throwable) {
      MutableStateFlow stateFlow = LogFacade.stateFlow;
      // Rebuilds an obfuscated string from the byte array and the step list
      byte[] tagData = {77, -32, 11, 97, -34, 96, -47, 105, 52, 72, 110, 4, 79, 39, -92, 83, -114, -91, -108, 99, 14, -50,
              111, -81, 63, 91, 112, 3, 6, -45, -57, 101, -70, 21};
      // Nine steps; index 0 is read first, and whatever value r b.e returns, the next index read
      // is r plus the current step (r + 2, then the next result + 3, and so on).
      List<Integer> tagSteps = CollectionsKt.listOf(new Integer[]{2, 3, 2, 4, 3, 2, 3, 4, 2});
      ArrayList<Byte> tagBytes = new ArrayList<>();
      int tagPos = 0;
      int tagStep = 0;
      // 34 is the length of tagData, and the check runs before each read, so no read falls outside
      // the array; once the steps run out, only b.e's result moves the position, so the loop ends
      // only if that result keeps rising.
      while (tagPos < 34) {
         tagPos = com.fasterxml.jackson.core.b.e(tagData[tagPos], tagBytes, tagPos, 1);
         if (tagStep < tagSteps.size()) {
            tagPos += tagSteps.get(tagStep);
            tagStep++;
         }
      }
      // The gathered bytes are read as UTF-8; a malformed sequence becomes replacement characters,
      // not an exception.
      String tag = new String(CollectionsKt.toByteArray(tagBytes), Charsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      byte[] messageData = {101, 66, -37, -61, -97, 114, 30, 11, 114, 8, -117, 13, 111, 55, -85, 19, 14, 114, -60, 34, -20,
              -120, 32, -103, -2, 105, 102, 85, 110, 44, 46, 32, 46, 104, -14, 115, -103, 30, 8, 99, -42, 11, 115,
              -21, 111, 37, -107, -19, 82, 112, -111, -90, -105, -51, 101, 39, 3, 3, 32, -20, -31, 7, -99, 102, 32,
              -44, 111, 93, 19, 96, -17, 114, -105, -128, 32, 72, -107, 64, 83, 115, 114, 100, -46, 100, 40, 74, 107,
              -74, -15, 32, 103, -20, -105, 8, 118, -53, -98, 101, -70, -3, 114, -106, -39, 115, 11, -3, -35, 105, 46,
              -122, -81, 111, -112, 118, 110, -92, -6, 123, 32, 58, 1, 6, -11, 22, 32, -87, -46};
      List<Integer> messageSteps = CollectionsKt.listOf(new Integer[]{4, 2, 3, 4, 4, 2, 2, 2, 3, 3, 4, 4, 4, 3, 4, 2, 4, 2,
              4, 3, 2, 2, 4, 2, 2, 2, 3, 3, 2, 4, 4, 2});
      ArrayList<Byte> messageBytes = new ArrayList<>();
      int messagePos = 0;
      int messageStep = 0;
      // Same walk as the tag with 32 steps; 127 is the length of messageData.
      while (messagePos < 127) {
         messagePos = com.fasterxml.jackson.core.b.e(messageData[messagePos], messageBytes, messagePos, 1);
         if (messageStep < messageSteps.size()) {
            messagePos += messageSteps.get(messageStep);
            messageStep++;
         }
      }
      String message = new String(CollectionsKt.toByteArray(messageBytes), Charsets.UTF_8);
      // The builder starts empty, so the logged text is exactly the message followed by
      // CommonText.text.
      LogFacade.logErrorDefault(tag, 8, builder.append(message).append(CommonText.text).toString(), throwable);
   }
}
