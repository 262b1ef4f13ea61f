/*
 * Importing this class makes Spring scan the config, base and jwt packages.
 */
package com.zero.utils.config;

import org.springframework.context.annotation.ComponentScan;

@ComponentScan({"com.zero.utils.config", "com.zero.utils.base", "com.zero.utils.jwt"})
public class AutoScan {
}
