// Stand-in for App Inventor's Component: every component belongs to a form.
package com.google.appinventor.components.runtime;

public interface Component
{
  Form $form();
}
