/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package Interface;

class AdminController {
    
}
