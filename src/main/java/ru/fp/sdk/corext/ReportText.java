/*
 * Builds a multi-part report text into a caller's StringBuilder. The static block decodes seven
 * labels once, when the class is first initialised; appendDetails then decodes its own strings on
 * every call and appends, in a fixed order, a header, SdkConstants.keyValue and a value, then each
 * label followed by its matching text, and last a footer. Every string, label or local, comes from
 * the same walk over a byte array, where each pass gives the byte at the current position to b.e,
 * takes b.e's result as the new position and adds the next step while steps remain. Only
 * appendDetails writes output, and it relies on the labels being set first, which class
 * initialisation guarantees.
 */
package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Abstract and with only static members, so it cannot be instantiated directly; the labels exist
 * before any call to appendDetails can run.
 */
public abstract class ReportText {
   /**
    * Assigned once, in order one to seven, by the static block; appendDetails places each label in
    * front of its matching text.
    */
   public static final String labelOne;
   public static final String labelTwo;
   public static final String labelThree;
   public static final String labelFour;
   public static final String labelFive;
   public static final String labelSix;
   public static final String labelSeven;

   // Each label is rebuilt from an obfuscated byte array and a step list
   static {
      // Three bytes and one step of 2: index 0 is always read first, then b.e's result plus 2
      // gives the next index, so the loop stops as soon as that sum reaches 3.
      byte[] oneData = {97, -80, 45};
      List<Integer> oneSteps = CollectionsKt.listOf(2);
      ArrayList<Byte> oneBytes = new ArrayList<>();
      int onePos = 0;
      int oneStep = 0;
      // The bound equals the length of oneData, and it is checked before each read, so every index
      // read is inside the array.
      while (onePos < 3) {
         onePos = com.fasterxml.jackson.core.b.e(oneData[onePos], oneBytes, onePos, 1);
         // After the single step is used, the position moves only by b.e's result, so the loop
         // finishes only if that result exceeds the previous position.
         if (oneStep < oneSteps.size()) {
            onePos += oneSteps.get(oneStep);
            oneStep++;
         }
      }
      // Decoded as UTF-8; a malformed byte sequence yields replacement characters rather than an
      // exception.
      labelOne = new String(CollectionsKt.toByteArray(oneBytes), Charsets.UTF_8);
      // Five bytes with one step of 4: after index 0, the next index is b.e's result plus 4, which
      // already reaches the limit 5 when that result is 1 or more.
      byte[] twoData = {98, -126, 96, 56, -18};
      List<Integer> twoSteps = CollectionsKt.listOf(4);
      ArrayList<Byte> twoBytes = new ArrayList<>();
      int twoPos = 0;
      int twoStep = 0;
      while (twoPos < 5) {
         twoPos = com.fasterxml.jackson.core.b.e(twoData[twoPos], twoBytes, twoPos, 1);
         if (twoStep < twoSteps.size()) {
            twoPos += twoSteps.get(twoStep);
            twoStep++;
         }
      }
      labelTwo = new String(CollectionsKt.toByteArray(twoBytes), Charsets.UTF_8);
      // Same shape as labelOne: three bytes, one step of 2, limit 3.
      byte[] threeData = {99, 98, -22};
      List<Integer> threeSteps = CollectionsKt.listOf(2);
      ArrayList<Byte> threeBytes = new ArrayList<>();
      int threePos = 0;
      int threeStep = 0;
      while (threePos < 3) {
         threePos = com.fasterxml.jackson.core.b.e(threeData[threePos], threeBytes, threePos, 1);
         if (threeStep < threeSteps.size()) {
            threePos += threeSteps.get(threeStep);
            threeStep++;
         }
      }
      labelThree = new String(CollectionsKt.toByteArray(threeBytes), Charsets.UTF_8);
      // Four bytes with one step of 3, bounded by the array length 4.
      byte[] fourData = {100, -35, -111, -21};
      List<Integer> fourSteps = CollectionsKt.listOf(3);
      ArrayList<Byte> fourBytes = new ArrayList<>();
      int fourPos = 0;
      int fourStep = 0;
      while (fourPos < 4) {
         fourPos = com.fasterxml.jackson.core.b.e(fourData[fourPos], fourBytes, fourPos, 1);
         if (fourStep < fourSteps.size()) {
            fourPos += fourSteps.get(fourStep);
            fourStep++;
         }
      }
      labelFour = new String(CollectionsKt.toByteArray(fourBytes), Charsets.UTF_8);
      // Three bytes and a step of 2, the same shape as labelOne and labelThree.
      byte[] fiveData = {101, -88, 65};
      List<Integer> fiveSteps = CollectionsKt.listOf(2);
      ArrayList<Byte> fiveBytes = new ArrayList<>();
      int fivePos = 0;
      int fiveStep = 0;
      while (fivePos < 3) {
         fivePos = com.fasterxml.jackson.core.b.e(fiveData[fivePos], fiveBytes, fivePos, 1);
         if (fiveStep < fiveSteps.size()) {
            fivePos += fiveSteps.get(fiveStep);
            fiveStep++;
         }
      }
      labelFive = new String(CollectionsKt.toByteArray(fiveBytes), Charsets.UTF_8);
      // Again three bytes and a step of 2, bounded by 3.
      byte[] sixData = {102, 43, -72};
      List<Integer> sixSteps = CollectionsKt.listOf(2);
      ArrayList<Byte> sixBytes = new ArrayList<>();
      int sixPos = 0;
      int sixStep = 0;
      while (sixPos < 3) {
         sixPos = com.fasterxml.jackson.core.b.e(sixData[sixPos], sixBytes, sixPos, 1);
         if (sixStep < sixSteps.size()) {
            sixPos += sixSteps.get(sixStep);
            sixStep++;
         }
      }
      labelSix = new String(CollectionsKt.toByteArray(sixBytes), Charsets.UTF_8);
      // Five bytes and a step of 4, the same shape as labelTwo; after this, all seven labels are
      // set.
      byte[] sevenData = {103, -57, 55, 11, 3};
      List<Integer> sevenSteps = CollectionsKt.listOf(4);
      ArrayList<Byte> sevenBytes = new ArrayList<>();
      int sevenPos = 0;
      int sevenStep = 0;
      while (sevenPos < 5) {
         sevenPos = com.fasterxml.jackson.core.b.e(sevenData[sevenPos], sevenBytes, sevenPos, 1);
         if (sevenStep < sevenSteps.size()) {
            sevenPos += sevenSteps.get(sevenStep);
            sevenStep++;
         }
      }
      labelSeven = new String(CollectionsKt.toByteArray(sevenBytes), Charsets.UTF_8);
   }

   /**
    * Appends to the caller's builder without clearing it, so text already there stays in front.
    * Each call rebuilds every local string from its array, while the labels come from the static
    * fields. A null builder fails at the first append, after the header and value have already
    * been decoded.
    */
   public static void appendDetails(StringBuilder text) {
      byte[] headerData = {67, 41, 107, -109, 82, -9, 56, 80, 69, -116, 86, 65, 32, -110, 44, 84, 4, -98, 18, 69, -84, -21,
              -99, 32, 117, -38, 84, -81, 7, 57, 103, 65, -19, 89, -97, 15, 66, -3, -33, 49, 76, 124, -47, 33, -68,
              69, 33, -58, -76, 32, 50, 99};
      // Thirteen steps drive this walk; the bound 52 equals the length of headerData.
      List<Integer> headerSteps = CollectionsKt.listOf(new Integer[]{3, 3, 2, 3, 3, 3, 2, 4, 4, 3, 4, 3, 2});
      ArrayList<Byte> headerBytes = new ArrayList<>();
      int headerPos = 0;
      int headerStep = 0;
      while (headerPos < 52) {
         headerPos = com.fasterxml.jackson.core.b.e(headerData[headerPos], headerBytes, headerPos, 1);
         if (headerStep < headerSteps.size()) {
            headerPos += headerSteps.get(headerStep);
            headerStep++;
         }
      }
      String header = new String(CollectionsKt.toByteArray(headerBytes), Charsets.UTF_8);
      byte[] headerValueData = {32, -103, -68, 40, -25, 80, -114};
      // Two steps, 2 then 3: index 0 is read first, then b.e's result plus 2, then the next result
      // plus 3, after which positions come from b.e alone until 7 is reached.
      List<Integer> headerValueSteps = CollectionsKt.listOf(new Integer[]{2, 3});
      ArrayList<Byte> headerValueBytes = new ArrayList<>();
      int headerValuePos = 0;
      int headerValueStep = 0;
      while (headerValuePos < 7) {
         headerValuePos = com.fasterxml.jackson.core.b.e(headerValueData[headerValuePos], headerValueBytes, headerValuePos, 1);
         if (headerValueStep < headerValueSteps.size()) {
            headerValuePos += headerValueSteps.get(headerValueStep);
            headerValueStep++;
         }
      }
      String headerValue = new String(CollectionsKt.toByteArray(headerValueBytes), Charsets.UTF_8);
      // Fixed order: header, then SdkConstants.keyValue, then the decoded value; reordering this
      // array reorders the output.
      for (String part : new String[]{header, SdkConstants.keyValue, headerValue}) text.append(part);
      // From here on, each section decodes one text and appends it right after its label, so the
      // output runs label one, text one, up to label seven, text seven.
      byte[] oneData = {32, -31, -66, 84, 95, 117, 118, 69, -106, 50, -78, -122, 88, -47, 51, -26, 84, 125, -13, -56,
              -109, 32, -80, 94, 80, -111, 102, 36, -12, 82, -3, -72, 18, 73, 58, -80, 9, 77, -93, -7, -86, 65, -116,
              75, -109, 82, -2, 43, 89, 52, 114, 32, -47, -24, 75, 65, 30, 69, 48, -85, -39, 89, 46, 63, -51, 32, 44,
              -124, -98};
      // Eighteen steps; the walk stops once the position reaches 69.
      List<Integer> oneSteps = CollectionsKt.listOf(new Integer[]{2, 3, 4, 3, 4, 2, 4, 3, 3, 3, 3, 2, 2, 2, 2, 3, 4, 2});
      ArrayList<Byte> oneBytes = new ArrayList<>();
      int onePos = 0;
      int oneStep = 0;
      while (onePos < 69) {
         onePos = com.fasterxml.jackson.core.b.e(oneData[onePos], oneBytes, onePos, 1);
         if (oneStep < oneSteps.size()) {
            onePos += oneSteps.get(oneStep);
            oneStep++;
         }
      }
      String one = new String(CollectionsKt.toByteArray(oneBytes), Charsets.UTF_8);
      // The label comes first and its text follows; no separator is added between them.
      for (String part : new String[]{labelOne, one}) text.append(part);
      byte[] twoData = {32, -117, 30, 66, -64, -84, -8, -77, 76, 58, -46, 19, 79, 71, -85, -25, 88, 66, -13, -57, 44,
              -103, -78, -57, -11};
      // Six steps and a limit of 25 for the text that follows labelTwo.
      List<Integer> twoSteps = CollectionsKt.listOf(new Integer[]{2, 4, 3, 4, 2, 4});
      ArrayList<Byte> twoBytes = new ArrayList<>();
      int twoPos = 0;
      int twoStep = 0;
      while (twoPos < 25) {
         twoPos = com.fasterxml.jackson.core.b.e(twoData[twoPos], twoBytes, twoPos, 1);
         if (twoStep < twoSteps.size()) {
            twoPos += twoSteps.get(twoStep);
            twoStep++;
         }
      }
      String two = new String(CollectionsKt.toByteArray(twoBytes), Charsets.UTF_8);
      // labelTwo and its text, appended after the first pair.
      for (String part : new String[]{labelTwo, two}) text.append(part);
      byte[] threeData = {32, 39, 17, -38, -82, 66, -43, 80, 76, -28, -45, -21, 79, 71, 102, -82, 66, -28, 39, -42, -111,
              44, 10, -123, -20};
      // Six steps, starting with 4, and a limit of 25 for the text after labelThree.
      List<Integer> threeSteps = CollectionsKt.listOf(new Integer[]{4, 2, 3, 3, 4, 3});
      ArrayList<Byte> threeBytes = new ArrayList<>();
      int threePos = 0;
      int threeStep = 0;
      while (threePos < 25) {
         threePos = com.fasterxml.jackson.core.b.e(threeData[threePos], threeBytes, threePos, 1);
         if (threeStep < threeSteps.size()) {
            threePos += threeSteps.get(threeStep);
            threeStep++;
         }
      }
      String three = new String(CollectionsKt.toByteArray(threeBytes), Charsets.UTF_8);
      // Third pair, appended after the second.
      for (String part : new String[]{labelThree, three}) text.append(part);
      byte[] fourData = {32, 47, -58, 66, -109, 112, 76, -52, 52, 96, 79, -19, -110, 66, -70, -38, -82, 44, -10, 86, 43,
              -20};
      // Six steps and a limit of 22 for the text after labelFour.
      List<Integer> fourSteps = CollectionsKt.listOf(new Integer[]{2, 2, 3, 2, 3, 4});
      ArrayList<Byte> fourBytes = new ArrayList<>();
      int fourPos = 0;
      int fourStep = 0;
      while (fourPos < 22) {
         fourPos = com.fasterxml.jackson.core.b.e(fourData[fourPos], fourBytes, fourPos, 1);
         if (fourStep < fourSteps.size()) {
            fourPos += fourSteps.get(fourStep);
            fourStep++;
         }
      }
      String four = new String(CollectionsKt.toByteArray(fourBytes), Charsets.UTF_8);
      // Fourth pair.
      for (String part : new String[]{labelFour, four}) text.append(part);
      byte[] fiveData = {32, 9, -50, -61, 86, 66, -68, -119, 76, -61, 11, 79, 55, -60, -100, 66, 120, -49, 44, -124, -83,
              85};
      // Six steps and a limit of 22 for the text after labelFive.
      List<Integer> fiveSteps = CollectionsKt.listOf(new Integer[]{4, 2, 2, 3, 2, 3});
      ArrayList<Byte> fiveBytes = new ArrayList<>();
      int fivePos = 0;
      int fiveStep = 0;
      while (fivePos < 22) {
         fivePos = com.fasterxml.jackson.core.b.e(fiveData[fivePos], fiveBytes, fivePos, 1);
         if (fiveStep < fiveSteps.size()) {
            fivePos += fiveSteps.get(fiveStep);
            fiveStep++;
         }
      }
      String five = new String(CollectionsKt.toByteArray(fiveBytes), Charsets.UTF_8);
      // Fifth pair.
      for (String part : new String[]{labelFive, five}) text.append(part);
      byte[] sixData = {32, 61, 94, -102, 73, 14, 125, -76, 78, 21, 21, -6, -87, 84, 124, -41, -9, 29, 69, -63, -82, 85,
              118, 71, 110, -53, 66, 69, 115, -64, -86, -46, 82, -83, 29, -104, 44, -109, -17, 12, -103};
      // Nine steps and a limit of 41 for the text after labelSix.
      List<Integer> sixSteps = CollectionsKt.listOf(new Integer[]{3, 3, 4, 4, 4, 3, 4, 3, 4});
      ArrayList<Byte> sixBytes = new ArrayList<>();
      int sixPos = 0;
      int sixStep = 0;
      while (sixPos < 41) {
         sixPos = com.fasterxml.jackson.core.b.e(sixData[sixPos], sixBytes, sixPos, 1);
         if (sixStep < sixSteps.size()) {
            sixPos += sixSteps.get(sixStep);
            sixStep++;
         }
      }
      String six = new String(CollectionsKt.toByteArray(sixBytes), Charsets.UTF_8);
      // Sixth pair.
      for (String part : new String[]{labelSix, six}) text.append(part);
      byte[] sevenData = {32, -113, 47, 73, -69, 72, 78, 22, 81, -43, 84, 117, 84, 121, 69, -93, 78, 9, 71, 45, 94, -24,
              -126, 69, -40, -116, -101, 96, 82, 22, 38};
      // Eight steps and a limit of 31 for the text after labelSeven.
      List<Integer> sevenSteps = CollectionsKt.listOf(new Integer[]{2, 2, 3, 3, 3, 4, 4, 2});
      ArrayList<Byte> sevenBytes = new ArrayList<>();
      int sevenPos = 0;
      int sevenStep = 0;
      while (sevenPos < 31) {
         sevenPos = com.fasterxml.jackson.core.b.e(sevenData[sevenPos], sevenBytes, sevenPos, 1);
         if (sevenStep < sevenSteps.size()) {
            sevenPos += sevenSteps.get(sevenStep);
            sevenStep++;
         }
      }
      String seven = new String(CollectionsKt.toByteArray(sevenBytes), Charsets.UTF_8);
      // Seventh and last label-text pair; only the footer comes after it.
      for (String part : new String[]{labelSeven, seven}) text.append(part);
      // Ten bytes with steps 4 and 4: index 0 is read, then b.e's result plus 4, then the next
      // result plus 4, and after that positions move by b.e alone until 10.
      byte[] footerData = {41, -46, 59, 125, 104, 59, -44, 20, 93, 46};
      List<Integer> footerSteps = CollectionsKt.listOf(new Integer[]{4, 4});
      ArrayList<Byte> footerBytes = new ArrayList<>();
      int footerPos = 0;
      int footerStep = 0;
      while (footerPos < 10) {
         footerPos = com.fasterxml.jackson.core.b.e(footerData[footerPos], footerBytes, footerPos, 1);
         if (footerStep < footerSteps.size()) {
            footerPos += footerSteps.get(footerStep);
            footerStep++;
         }
      }
      // The footer is appended last; the method returns nothing, so the whole result lives only in
      // the caller's builder.
      text.append(new String(CollectionsKt.toByteArray(footerBytes), Charsets.UTF_8));
   }
}
