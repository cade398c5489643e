/*
 * Adds nothing to TypeActivity and behaves exactly like that job list screen.
 */
package com.lanbemex.jz.activity;

public class Type1Activity extends TypeActivity {
}
