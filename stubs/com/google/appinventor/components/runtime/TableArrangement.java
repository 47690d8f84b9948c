// Stand-in for App Inventor's TableArrangement: shows each component in the table cell that its Row
// and Column name.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

public class TableArrangement extends AndroidViewComponent<TableLayout> implements ComponentContainer
{
  private int columns;

  public TableArrangement(ComponentContainer container)
  {
    super(container, new TableLayout(container.$form()));
  }

  public void Columns(int columns)
  {
    this.columns = columns;
  }

  public void Rows(int rows)
  {
    while (view.getChildCount() < rows) {
      view.addView(new TableRow(view.getContext()));
    }
  }

  /** Moves the child to its cell; it shows once its row and column are both inside the table. */
  @Override
  public void $add(AndroidViewComponent child)
  {
    if (child.view.getParent() != null) {
      ((ViewGroup) child.view.getParent()).removeView(child.view);
    }
    if (child.row < 0 || child.row >= view.getChildCount() || child.column < 0 || child.column >= columns) {
      return;
    }
    TableRow row = (TableRow) view.getChildAt(child.row);
    int index = 0;
    while (index < row.getChildCount() && ((TableRow.LayoutParams) row.getChildAt(index).getLayoutParams()).column < child.column) {
      index++;
    }
    row.addView(child.view, index, new TableRow.LayoutParams(child.column));
    child.applySize();
  }
}
