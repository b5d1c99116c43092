/*
 * Declares Home as a public class with no fields or methods.
 */
package com.dallerix.mytalkingmicky;

public class Home {

}
