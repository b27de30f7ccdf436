/*
 * Declares an empty class with no members.
 */
package com.soltanex.dinamalartab;

public class TamilFArrayAdapter  
{
}
