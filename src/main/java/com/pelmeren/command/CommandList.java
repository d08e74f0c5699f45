/*
 * Draws a framed list of commands in pages of MAX_COUNT rows and moves a cursor with the arrow
 * keys. _ListIndex is the absolute item index and _PageIndex the page shown. Up and down wrap
 * within the page, while left and right jump to the first item of another page. show and showModal
 * block in LoopKey until OK or cancel, return the chosen command, and hand the previously focused
 * window back to MainWindow.
 */
package com.pelmeren.command;

import android.content.res.Configuration;
import android.graphics.Rect;

import com.pelmeren.function.ThreadSleep;
import com.pelmeren.mainview.IMainView;
import com.pelmeren.mainview.MainView;
import com.pelmeren.mainview.MainWindow;
import com.pelmeren.window.IWindowBase;
import com.pelmeren.window.WindowBase;

import java.util.ArrayList;

/**
 * コマンド選択の親クラス
 */
public abstract class CommandList	extends WindowBase
	implements IWindowBase, ICommandList
{
	/**
	 * 表示リスト最大
	 */
	protected int				MAX_COUNT				= 8;

	/**
	 * Not a true rectangle: left is the text x, right the row width, and bottom the row height
	 * that draw uses as its line step.
	 */
	protected Rect				_command					= new Rect();

	protected ArrayList<ICommand>	_List					= new ArrayList<ICommand>();

	protected int				_ListIndex				= 0;

	/**
	 * リストはMAX_COUNT件ずつ表示する
	 */
	protected int				_PageIndex				= 0;

	@Override
	public void setCurrListindex()
	{
		_ListIndex = 0;
		_PageIndex = 0;
	}

	public ICommand get(int index){
		ICommand command = null;
		try
		{
			command = _List.get(index);
		}
		catch (Exception e)
		{
		}
		return command;
	}

	public ICommand getSelected()
	{
		if(_ListIndex<0 || _ListIndex >= _List.size())
		{
			return null;
		}
		return _List.get(_ListIndex);
	}

	/**
	 * override
	 */
	public void init()
	{
		super.init();
		setOrientationLocation();
	}

	/**
	 * The orientations differ only in left offset (7 vs 150 units before scaling); the top and the
	 * 450 by 240 frame are the same in both.
	 */
	protected void setOrientationLocation()
	{
		if (orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			leftOrigin = (int) (_Left_Portrait * raitoWidth);
			topOrigin = (int) (raitoHeight * 80);
		} else
		{
			leftOrigin = (int) (_Left_Landscape * raitoWidth);
			topOrigin = (int) (raitoHeight * 80);
		}
		frame.set(leftOrigin, topOrigin, leftOrigin + (int) (450 * raitoWidth), topOrigin + (int) (240 * raitoHeight));
		_command.set((int) (leftOrigin + _MarginLeft * raitoWidth), (int) (_MarginTop * raitoHeight), (int) (_CommandWidth * raitoWidth), (int) (_CommandHeight * raitoHeight));
	}

	@Override
	public void draw()
	{
		super.draw();
		if (!isVisible)
		{
			return;
		}
		canvas.drawText(text, _command.left, frame.top + _command.bottom, paintDraw);

		// Header text is on row 1 and items start on row 2. Example: with 20 items on page 1,
		// items 8 to 15 are drawn and the pager reads 2/3.
		int StartIndex = (_PageIndex * MAX_COUNT);
		int intCount = 0;
		int intSize = _List.size();
		for (int i = StartIndex; i < intSize; i++)
		{
			StringBuffer _drawText = new StringBuffer();
			if (_ListIndex == i)
			{
				if (isFoucs)
				{
					_drawText.append(_Arrow);
				} else
				{
					_drawText.append(_ArrowNotFocus);
				}
			} else
			{
				_drawText.append(_Blank);
			}
			_drawText.append(get(i).getCommandText());
			canvas.drawText(_drawText.toString(), _command.left, frame.top + (_command.bottom * (intCount + 2)), paintDraw);

			intCount++;
			if (MAX_COUNT <= intCount)
			{
				//MAX_COUNTで、最後に出力する。
				break;
			}
		}
		if (MAX_COUNT < _List.size())
		{
			//MAX_COUNTより大きい場合で、次のページが表示される。
			canvas.drawText(" <<Back   " + (_PageIndex + 1) + "/" + getPageCount() + "   Next>>", _command.left, frame.top + (_command.bottom * (MAX_COUNT + 2)), paintDraw);
		}
	}

	public void keyEnter()
	{
		if (-1 < _ListIndex)
		{
			get(_ListIndex).execute();
		}
	}

	@Override
	public abstract void keyCancel();

	@Override
	public COMMAND_KEY getKey()
	{
		return commandKey;
	}

	/*
	 * コマンドを表示し、選択されるまで待つ
	 */
	public ICommand show(COMMAND_KEY newCommand)
	{
		ICommand _i = null;
		// Saved before showing so it can be passed back to MainWindow after the loop.
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();

		// show
		MainWindow.showWindow(newCommand);
		Result _result = LoopKey();
		if (_result == Result.ok)
		{
			if (_ListIndex == -1)
			{
				_i = null;
			} else
			{
				_i = _List.get(_ListIndex);
			}
		}

		// Restore
		MainWindow.hideWindow(b);

		return _i;
	}

	/*
	 * java風表示
	 */
	@Override
	public ICommand showModal(ArrayList<ICommand> value)
	{
		// ICommandをコピーしたくないので、空にするだけ
		_List.clear();
		// Only references are copied, so _List stays a separate list from value. Cursor and page
		// are not reset here; setCurrListindex does that.
		_List.addAll(value);

		//前のウィンドウを保存
		IWindowBase b = MainWindow.getInstance().getFoucsWindow();
		this.setVisible(true);
		this.setFoucs();

		Result _result = LoopKey();
		// Restore
		MainWindow.hideWindow();
		MainWindow.getInstance().setFoucsWindow(b);
		MainWindow.getInstance().draw();

		return (_result == Result.ok) ? get(_ListIndex) : null;
	}

	@Override
	public void add(ArrayList<ICommand> lst)
	{
		// Unlike showModal, this keeps the caller's list object itself, so later add or clear
		// calls change that list too. The cursor is then clamped to it.
		_List = lst;
		setInitListIndex();
	}

	@Override
	public void add(ICommand newValue)
	{
		_List.add(newValue);
	}

	@Override
	public void clear()
	{
		_List.clear();
	}

	@Override
	public void keyLeft()
	{
		if (_PageIndex > 0)
		{
			_PageIndex--;
		} else
		{
			// Wraps from the first page to the last. With an empty list getPageCount is 0, giving
			// -1, which is clamped back to 0.
			_PageIndex = getPageCount() - 1;
		}
		if (_PageIndex < 0)
		{
			_PageIndex = 0;
		}

		_ListIndex = _PageIndex * MAX_COUNT;
	}

	@Override
	public void keyRight()
	{
		if (_PageIndex < getPageCount() - 1)
		{
			_PageIndex++;
		} else
		{
			_PageIndex = 0;
		}

		_ListIndex = _PageIndex * MAX_COUNT;
	}

	@Override
	public void keyUp()
	{
		if (getVisibleListIndex() <= 0)
		{
			// Example: with 20 items, moving up from index 16 goes to 23, then is clamped to 19.
			_ListIndex = ((_PageIndex + 1) * MAX_COUNT) - 1;
			if ((_List.size() - 1) < _ListIndex)
			{
				_ListIndex = _List.size() - 1;
			}
		} else
		{
			_ListIndex--;
		}
	}

	@Override
	public void keyDown()
	{
		if ((getVisibleListCount() - 1) <= getVisibleListIndex())
		{
			_ListIndex = _PageIndex * MAX_COUNT;
		} else
		{
			_ListIndex++;
		}
	}

	/*
	 * keyLoop 同期モードで利用できるようにする
	 */
	protected Result LoopKey()
	{
		// キーをクリアする
		MainView.key = IMainView.KEY_NONE;
		// Busy-polls the shared key with sleeps between checks. OK and cancel run their handler,
		// clear the key and return. Arrow keys move the cursor and redraw.
		while (true)
		{
			if (MainView.key != IMainView.KEY_NONE)
			{
				Result _result;
				// 決定
				if (MainView.key == IMainView.KEY_OK)
				{
					_result = Result.ok;
					keyEnter();
					MainView.key = IMainView.KEY_NONE;
					return _result;
				}
				// キャンセル
				if (MainView.key == IMainView.KEY_CANCEL)
				{
					_result = Result.cancel;
					keyCancel();
					MainView.key = IMainView.KEY_NONE;
					return _result;
				}
				// 0:上 1:右 2:下 3:左
				if (MainView.key == IMainView.KEY_UP)
				{
					keyUp();
				} else if (MainView.key == IMainView.KEY_RIGHT)
				{
					keyRight();
				} else if (MainView.key == IMainView.KEY_DOWN)
				{
					keyDown();
				} else if (MainView.key == IMainView.KEY_LEFT)
				{
					keyLeft();
				} else
				{
					// SafetyNet
					ThreadSleep.sleepHigh();
				}
				// キーが入ったので、キーをクリアする
				MainView.key = IMainView.KEY_NONE;
				MainWindow.getInstance().draw();
				continue;
			}
			ThreadSleep.sleepHigh();
		}
	}

	protected int getListCount()
	{
		return _List.size();
	}

	protected void setInitListIndex()
	{
		// Example: an empty list gives -1 and page -1/8 = 0 by integer division. 12 items with
		// index 20 clamp to 11, on page 1.
		if(_List.size() == 0)
		{
			_ListIndex = -1;
		}
		//インデックスオーバー
		else if ((_List.size() - 1) < _ListIndex)
		{
			_ListIndex = _List.size() - 1;
		}
		//リストはあって、初期化されてない場合
		else if (					//
		(_List.size() > 0)	//
		& _ListIndex == -1	//ちゃんと初期化されてる場合、-1になってないはず
		)
		{
			_ListIndex = 0;
		}
		_PageIndex = (_ListIndex / MAX_COUNT);
	}

	/*
	 * 現在表示している、リスト位置
	 */
	private int getVisibleListIndex()
	{
		// Yields -1 for an empty list, which keyUp treats as the top row.
		int index = _ListIndex % MAX_COUNT;
		return index;
	}

	/**
	 * @return 現在表示しているリスト件数
	 */
	private int getVisibleListCount()
	{
		int count;
		if (getPageCount() == 1)
		{
			count = _List.size();
		} else if (_PageIndex == getPageCount() - 1)
		{
			// Example: 20 items leave 4 on the last page; 16 leave 0, meaning a full page,
			// reported as 8.
			count = _List.size() % MAX_COUNT;
			//ちゃんと、値が入ってる場合、件数０にならない。
			if (_List.size() > 0 && count == 0)
			{
				count = 8;
			}
		} else
		{
			count = MAX_COUNT;
		}
		return count;
	}

	/*
	 * @return リストのページ
	 */
	private int getPageCount()
	{
		// Yields 0 for an empty list; 17 items give 3 pages.
		int count = (int) Math.ceil((double) _List.size() / (double) MAX_COUNT);
		return count;
	}

}
