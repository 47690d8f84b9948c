// Stand-in for App Inventor's ComponentContainer: a component that holds others. $add places a child,
// and places it again after its table cell changes.
package com.google.appinventor.components.runtime;

public interface ComponentContainer extends Component
{
  void $add(AndroidViewComponent child);
}
