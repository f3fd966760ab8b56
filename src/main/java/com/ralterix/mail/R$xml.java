/*
 * Declares an empty final class; its body declares nothing beyond Java defaults.
 */
package com.ralterix.mail;

public final class R$xml {}
