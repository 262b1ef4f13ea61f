/*
 * JWT and login constants, each holding either a string in value or an integer in intKey. The
 * other field stays null or 0, so read the getter that matches the constant.
 */
package com.zero.utils.enums;

/**
 * jwt相关常量
 *
 */
public enum  JwtEnums {
   /**
    * AccessToken名称
    */
   ACCESS_TOKEN_NAME("Authorization"),
   /**
    * 密钥
    */
   SECRET_KEY("CHANGE_ME_JWT_SECRET"),
   /**
    * jwt姓名
    */
   MAME("name"),
   /**
    * jwt毫秒
    */
   CURRENT_TIME_MILLIS("currentTimeMillis"),
   /**
    * jwt的ip地址
    */
   IP("ip"),
   /**
    * redis过期时间
    */
   REDIS_EXPIRE_TIME(1800),
   /**
    * 缓存token过期时间
    */
   CACHE_TOKEN_EXPIRE_TIME(20),
   /**
    * jwt过期时间
    */
   JWT_EXPIRE_TIME(300),
   /**
    * 验证码有效时间
    */
   CAPTCHA_EXPIRE_TIME(5*60);


   private int intKey;
   private String value;
   /**
    * Used by the numeric constants; for example, CAPTCHA_EXPIRE_TIME stores 5*60 = 300.
    */
   JwtEnums(int intKey){
      this.intKey = intKey;
   }
   JwtEnums(String value) {
      this.value = value;
   }
   public int getIntKey() {
      return intKey;
   }
   public void setIntKey(int intKey) {
      this.intKey = intKey;
   }
   public String getValue() {
      return value;
   }
   public void setValue(String value) {
      this.value = value;
   }
}
