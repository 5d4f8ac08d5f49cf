package com.qualarel.unity;

public final class R {

   private R() {
   }

   public static final class id {

      public static int native_share_app_icon;
      public static int native_share_app_name;
      public static int native_share_grid_view_holder;

      private id() {
      }

      static {
         native_share_app_icon = 2131362531;
         native_share_app_name = 2131362532;
         native_share_grid_view_holder = 2131362533;
      }
   }

   public static final class layout {

      public static int native_share_custom_dialog_holder;
      public static int native_share_grid_element;
      public static int native_share_grid_view;

      private layout() {
      }

      static {
         native_share_custom_dialog_holder = 2131558594;
         native_share_grid_element = 2131558595;
         native_share_grid_view = 2131558596;
      }
   }

   public static final class style {

      public static int Theme_NativeShareTransparent;

      private style() {
      }

      static {
         Theme_NativeShareTransparent = 2132018147;
      }
   }
}
