/*
 * Empty base class with no fields or methods to inherit.
 */
package com.lorlavia.controller;

public class BaseController {
}
