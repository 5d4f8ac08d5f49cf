/*
 * Static helpers with no fields or shared state, each doing one small step. Several null-check
 * arguments with getClass, which throws NullPointerException on null, then return a length,
 * iterator or name. Others box one element of a CharSequence or unsigned array for a Function1, or
 * join values with a StringBuilder. The code-to-name methods return the four-letter text "null",
 * not a null reference, for codes they do not list.
 */
package com.privonor.lib_login.internal;

import ads_mobile_sdk.r30;

import io.ktor.client.request.HttpRequestBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.KotlinNothingValueException;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonElement;

import okio.Path;

import org.threeten.bp.temporal.TemporalField;

import ru.evtatia.sdk.auth.api.model.Failure;

public abstract class ConversionHelpers {
   /**
    * Maps null to 1, true to 2 and false to 3.
    */
   public static int nullableBooleanToCode(Boolean v) {
      return v == null ? 1 : (v ? 2 : 3);
   }

   /**
    * For total 5 and range 1..3 the result is 8; sums past Int.MAX_VALUE wrap negative.
    */
   public static int addRangeEnd(int total, IntRange range) {
      return total + range.getEndInclusive().intValue();
   }

   /**
    * transform is only null-checked and never invoked; the result is the plain length.
    */
   public static int charSequenceLength(CharSequence seq, Function1 transform) {
      seq.getClass();
      transform.getClass();
      return seq.length();
   }

   /**
    * Two's complement addition matches unsigned wrap-around: 4294967295u plus 1 gives 0u.
    */
   public static int plusUInt(UInt n, int amount) {
      return UInt.constructor_impl(n.unbox_impl() + amount);
   }

   public static Object invokeCharAt(CharSequence seq, int idx, Function1 transform) {
      return transform.invoke(Character.valueOf(seq.charAt(idx)));
   }

   /**
    * Reads the raw signed byte as unsigned, so stored -1 reaches transform as UByte 255.
    */
   public static Object invokeUByteAt(byte[] arr, int idx, Function1 transform) {
      return transform.invoke(UByte.box_impl(UByteArray.get_w2LRezQ(arr, idx)));
   }

   public static Object invokeUIntAt(int[] arr, int idx, Function1 transform) {
      return transform.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(arr, idx)));
   }

   public static Object invokeULongAt(long[] arr, int idx, Function1 transform) {
      return transform.invoke(ULong.box_impl(ULongArray.get_s_VKNKU(arr, idx)));
   }

   public static Object invokeUShortAt(short[] arr, int idx, Function1 transform) {
      return transform.invoke(UShort.box_impl(UShortArray.get_Mh2AYeg(arr, idx)));
   }

   /**
    * Appends to the caller's builder, so the returned string also holds whatever sb contained
    * beforehand.
    */
   public static String joinParts(io.card.payment.i18n.b part, StringBuilder sb, String delim, String extra) {
      sb.append(part.toString());
      sb.append(delim);
      sb.append(extra);
      return sb.toString();
   }

   /**
    * StringBuilder.append(Object) writes "null" for null, so a null field gives "f=null" for
    * prefix "f=".
    */
   public static String appendField(String prefix, TemporalField field) {
      return new StringBuilder(prefix).append(field).toString();
   }

   public static String appendFailure(String prefix, Failure failure, String suffix) {
      return new StringBuilder(prefix).append(failure).append(suffix).toString();
   }

   public static String appendPath(Path path, String prefix) {
      return new StringBuilder(prefix).append(path).toString();
   }

   public static StringBuilder appendMarker(String prefix, SimpleTypeMarker typeMarker, String suffix) {
      return new StringBuilder(prefix).append(typeMarker).append(suffix);
   }

   /**
    * Any list already under key is replaced and dropped from the map; the new empty list is
    * returned for filling.
    */
   public static ArrayList putNewList(LinkedHashMap map, Object key) {
      ArrayList newValue = new ArrayList();
      map.put(key, newValue);
      return newValue;
   }

   /**
    * select is only null-checked, not applied; the iterator walks receiver unchanged.
    */
   public static Iterator iteratorOf(Iterable receiver, Function1 select) {
      receiver.getClass();
      select.getClass();
      return receiver.iterator();
   }

   public static Iterator sequenceIterator(Sequence receiver, Function1 select) {
      receiver.getClass();
      select.getClass();
      return receiver.iterator();
   }

   /**
    * The exception is built only if noImpl returns normally, and it is returned, not thrown.
    */
   public static KotlinNothingValueException notImplemented() {
      FlowKt.noImpl();
      return new KotlinNothingValueException();
   }

   /**
    * getClass on the result turns a null child into NullPointerException here.
    */
   public static FqName childFqName(String name, FqName receiver) {
      FqName child = receiver.child(Name.identifier(name));
      child.getClass();
      return child;
   }

   /**
    * If element is null, getClass throws after the first name and delim are already in sb.
    */
   public static void appendClassNames(Class typeParameterClass, StringBuilder sb, String delim, JsonElement element, String tail) {
      sb.append(Reflection.getOrCreateKotlinClass(typeParameterClass).getSimpleName());
      sb.append(delim);
      sb.append(Reflection.getOrCreateKotlinClass(element.getClass()).getSimpleName());
      sb.append(tail);
   }

   public static void attachTypeInfo(Class typeParameterClass, Type reifiedType, KType kType, HttpRequestBuilder receiver) {
      receiver.c(r30.y(Reflection.getOrCreateKotlinClass(typeParameterClass), reifiedType, kType));
   }

   /**
    * 1 gives TLS, 2 PLAINTEXT; 0, negatives and anything above 2 give the text "null".
    */
   public static String transportProtocolName(int code) {
      if (code != 1) {
         if (code != 2) {
            return "null";
         } else {
            return "PLAINTEXT";
         }
      }

      return "TLS";
   }

   public static String directionName(int code) {
      if (code != 1) {
         if (code != 2) {
            return "null";
         } else {
            return "OUTBOUND";
         }
      } else {
         return "INBOUND";
      }
   }

   /**
    * Codes 1 to 5 give BOOL, INT, FLOAT, STRING, BYTES in order; 6 returns "null".
    */
   public static String valueTypeName(int code) {
      if (code != 1) {
         if (code != 2) {
            if (code != 3) {
               if (code != 4) {
                  if (code != 5) {
                     return "null";
                  } else {
                     return "BYTES";
                  }
               } else {
                  return "STRING";
               }
            } else {
               return "FLOAT";
            }
         } else {
            return "INT";
         }
      } else {
         return "BOOL";
      }
   }

   /**
    * Codes outside 1 to 7, such as 0 or 8, fall to default and return "null".
    */
   public static String tokenTypeName(int code) {
      switch (code) {
         case 1:
            return "Doctype";
         case 2:
            return "StartTag";
         case 3:
            return "EndTag";
         case 4:
            return "Comment";
         case 5:
            return "Character";
         case 6:
            return "XmlDecl";
         case 7:
            return "EOF";
         default:
            return "null";
      }
   }
}
