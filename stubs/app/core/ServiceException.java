// Stand-in for Firebase's service error.
package app.core;

public class ServiceException extends Exception {
}
