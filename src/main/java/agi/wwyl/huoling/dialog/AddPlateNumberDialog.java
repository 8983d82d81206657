/*
 * Bottom-anchored dialog for entering or editing a vehicle plate with an on-screen keyboard. Eight
 * radio buttons are the plate slots: province, letter, five characters and an optional new-energy
 * slot. currentIndex names the slot being edited, and the RadioGroup's checked button follows it.
 * The keyboard adapter gets this dialog as its OperatorCallback; onText, onBack and onHide write
 * or clear slots, move currentIndex and switch the keyboard between the province list and the
 * character list. After each change, confirm is enabled only when the first seven slots are
 * filled; confirm and a verified delete report to the listener and then dismiss.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.KeyBoardAdapter;
import agi.wwyl.huoling.databinding.DialogAddPlateNumberBinding;
import agi.wwyl.huoling.utils.StrUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.widget.SwitchButton;

import java.util.Arrays;
import java.util.List;

public class AddPlateNumberDialog extends BaseDialog<DialogAddPlateNumberBinding> implements View.OnClickListener, KeyBoardAdapter.OperatorCallback {
    /**
     * Every use checks this for null, so with a null listener confirm and delete only close the
     * dialog.
     */
    AddPlateNumberDialogListener addPlateNumberDialogListener;

    public interface AddPlateNumberDialogListener {
        public void addPlateNumber(String plateNumber, int asDefault);

        public void deletePlateNumber();
    }


    private final Context context;
    private RadioButton mAppCarPalate1;
    private RadioButton mAppCarPalate2;
    private RadioButton mAppCarPalate3;
    private RadioButton mAppCarPalate4;
    private RadioButton mAppCarPalate5;

    private RadioButton mAppCarPalateNew;
    private RadioButton mAppCarPalateProvince;
    private RadioButton mAppCarPalateChar;

    private RecyclerView mAppCarPalateKeyboard;
    private RadioGroup mAppCarPalate;
    private RelativeLayout mAppCarPalateKeyboardLayout;

    private String[] provinces;
    private String[] numbers;
    /**
     * Same order as radioButtons, so rbIds[i] is the RadioGroup id for slot i.
     */
    private int[] rbIds;
    private int currentIndex = 0;//当前输入的位数
    private List<String> listProvinces;
    private List<String> listNumbers;
    private GridLayoutManager layoutManager;
    private RadioButton[] radioButtons;

    private KeyBoardAdapter adapter;
    private TextView tvDelete;
    private final String mPlateNumber;
    /**
     * A value of 1 turns the default switch on when the dialog opens; any other value leaves it
     * off.
     */
    private final int mAsDefault;
    /**
     * Decides only whether the delete text is visible.
     */
    boolean mShowDelete;


    public AddPlateNumberDialog(@NonNull Context context,
                                String plateNumber,
                                int asDefault,
                                boolean showDelete,
                                AddPlateNumberDialogListener addPlateNumberDialogListener) {
        super(context);
        this.context = context;
        this.addPlateNumberDialogListener = addPlateNumberDialogListener;
        mPlateNumber = plateNumber;
        mAsDefault = asDefault;
        mShowDelete = showDelete;

    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;//可设置dialog的位置
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initViews() {

        // initView must run before initData, which attaches the adapter to the keyboard
        // RecyclerView found there; rbIds exists only after initData, and with currentIndex 0 the
        // province slot is checked.
        initView();
        initData();
        mAppCarPalate.check(rbIds[currentIndex]);
        mBinding.switchLayout.setCheck(mAsDefault == 1);

        // currentIndex is not advanced here, so editing an existing plate starts again at the
        // province slot.
        if (!TextUtils.isEmpty(mPlateNumber)) {
            showPlateNumberToButtons(); //将 车牌号 填入按钮 中
        }
        // Lets an existing plate that already fills slots 0–6 open with confirm enabled.
        boolean plateNumberStatus = getPlateNumberStatus();
        mBinding.tvConfirm.setEnabled(plateNumberStatus);
    }

    private void showPlateNumberToButtons() {
        // Character i goes into slot i, so "京A12345" fills slots 0 to 6 and leaves slot 7
        // untouched.
        char[] cs = mPlateNumber.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            radioButtons[i].setText(
                    String.valueOf(cs[i]));
            radioButtons[i].setTextSize(24);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_plate_number;
    }

    @Override
    protected void addListener() {
    }

    private void initData() {
        // The province list ends with a "delete" entry, and the character list ends with "delete"
        // and "hide" entries; all of them are part of what the adapter is given.
        provinces = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏",
                "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂",
                "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁",
                "新", "台", "delete"};

        numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
                "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
                "U", "V", "W", "X", "Y", "Z", "港", "澳", "学", "警", "delete", "hide"};

        rbIds = new int[]{R.id.app_car_palate_province, R.id.app_car_palate_char,
                R.id.app_car_palate_1, R.id.app_car_palate_2,
                R.id.app_car_palate_3, R.id.app_car_palate_4,
                R.id.app_car_palate_5, R.id.app_car_palate_new};

        listProvinces = Arrays.asList(provinces);
        listNumbers = Arrays.asList(numbers);
        // The province keyboard starts with 9 columns here; later switches use 8 columns for
        // provinces and 6 for characters.
        layoutManager = new GridLayoutManager(context, 9);
        adapter = new KeyBoardAdapter(listProvinces, context, this);
        mAppCarPalateKeyboard.setLayoutManager(layoutManager);
        mAppCarPalateKeyboard.setAdapter(adapter);
    }

    private void initView() {
        mAppCarPalateProvince = findViewById(R.id.app_car_palate_province);
        mAppCarPalateChar = findViewById(R.id.app_car_palate_char);
        mAppCarPalate1 = findViewById(R.id.app_car_palate_1);
        mAppCarPalate2 = findViewById(R.id.app_car_palate_2);
        mAppCarPalate3 = findViewById(R.id.app_car_palate_3);
        mAppCarPalate4 = findViewById(R.id.app_car_palate_4);
        mAppCarPalate5 = findViewById(R.id.app_car_palate_5);
        mAppCarPalateNew = findViewById(R.id.app_car_palate_new);
        mAppCarPalate = findViewById(R.id.app_car_palate);
        mAppCarPalateKeyboard = findViewById(R.id.app_car_palate_keyboard);
        mAppCarPalateKeyboardLayout = findViewById(R.id.app_car_palate_keyboard_layout);
        tvDelete = findViewById(R.id.tvDelete);


        // This order defines currentIndex: 0 is the province, 1 the letter, 2–6 the five
        // characters and 7 the new-energy slot. It must stay aligned with rbIds.
        radioButtons = new RadioButton[]
                {mAppCarPalateProvince,
                        mAppCarPalateChar,
                        mAppCarPalate1,
                        mAppCarPalate2,
                        mAppCarPalate3,
                        mAppCarPalate4,
                        mAppCarPalate5,
                        mAppCarPalateNew};

        tvDelete.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);


        mAppCarPalateProvince.setOnClickListener(this);
        mAppCarPalateChar.setOnClickListener(this);
        mAppCarPalate1.setOnClickListener(this);
        mAppCarPalate2.setOnClickListener(this);
        mAppCarPalate3.setOnClickListener(this);
        mAppCarPalate4.setOnClickListener(this);
        mAppCarPalate5.setOnClickListener(this);
        mAppCarPalateNew.setOnClickListener(this);

        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and dismisses without calling the listener.
                mAppCarPalateKeyboardLayout.setVisibility(View.GONE);
                dismiss();
            }
        });
        // Switch changes are not acted on here; the switch state is read only when confirm is
        // pressed.
        mBinding.switchLayout.setOnChangedListener(new SwitchButton.OnChangedListener() {
            @Override
            public void
            OnChanged(View view, boolean CheckState) {

            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addPlateNumberDialogListener != null) {
                    // Sends 1 when the switch is on and 0 otherwise, the same encoding that
                    // mAsDefault is read with.
                    addPlateNumberDialogListener.addPlateNumber(getPlateNumberString(), mBinding.switchLayout.isChoose() ? 1 : 0);
                }
                dismiss();
            }
        });
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion needs a second confirmation, and this dialog closes only when the
                // verify dialog calls onDeletePlate.
                new VerifyDeleteDialog(context, new VerifyDeleteDialog.VerifyDeleteListener() {
                    @Override
                    public void onDeletePlate() {
                        if (addPlateNumberDialogListener != null) {
                            addPlateNumberDialogListener.deletePlateNumber();
                        }
                        dismiss();

                    }
                }).show();
            }
        });
    }

    @Override
    public void onText(String text) {
        // Filled slots use the larger size 24.
        radioButtons[currentIndex].setText(text);
        radioButtons[currentIndex].setTextSize(24);
        // Once the province is entered, the keyboard switches to the 6-column character list.
        if (currentIndex == 0) {
            layoutManager.setSpanCount(6);
            if (adapter != null) adapter.resetData(listNumbers);
        }
        // At slot 7 the index stays put, so further keys overwrite the last slot. Example: at slot
        // 0, typing "京" fills slot 0, shows the characters and checks slot 1.
        if (currentIndex < rbIds.length - 1) {
            currentIndex++;
            mAppCarPalate.check(rbIds[currentIndex]);
        }
        boolean plateNumberStatus = getPlateNumberStatus();
        mBinding.tvConfirm.setEnabled(plateNumberStatus);
    }

    private boolean getPlateNumberStatus() {
        // The loop stops before the last slot, so the new-energy slot is optional and confirm
        // turns on once slots 0–6 all have text.
        boolean status = true;
        for (int i = 0; i < radioButtons.length - 1; i++) {
            if (TextUtils.isEmpty(radioButtons[i].getText().toString())) {
                status = false;
            }
        }
        return status;
    }

    private String getPlateNumberString() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < radioButtons.length; i++) {
            CharSequence text = radioButtons[i].getText();
            // Skips the "新能源" text that onBack puts in slot 7, so the result has 7 characters for
            // a plate without slot 7 and 8 when slot 7 was filled.
            if (!text.toString().equals("新能源")) {

                buffer.append(text);
            }
        }
        return buffer.toString();
    }

    @Override
    public void onHide() {//隐藏软键盘
        mAppCarPalateKeyboardLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Kept so that a jump that is not allowed can return to the slot being edited.
        int lastIndex = currentIndex;
        mAppCarPalateKeyboardLayout.setVisibility(View.VISIBLE);
        int id = v.getId();
        if (id == R.id.app_car_palate_province) {
            currentIndex = 0;
        } else if (id == R.id.app_car_palate_char) {
            currentIndex = 1;
        } else if (id == R.id.app_car_palate_1) {
            currentIndex = 2;
        } else if (id == R.id.app_car_palate_2) {
            currentIndex = 3;
        } else if (id == R.id.app_car_palate_3) {
            currentIndex = 4;
        } else if (id == R.id.app_car_palate_4) {
            currentIndex = 5;
        } else if (id == R.id.app_car_palate_5) {
            currentIndex = 6;
        } else if (id == R.id.app_car_palate_new) {
            currentIndex = 7;
        }
        // The province slot can always be chosen and shows the 8-column province list.
        if (currentIndex == 0) {
            layoutManager.setSpanCount(8);
            adapter.resetData(listProvinces);
            currentIndex = 0;
        } else {
            if (currentIndex <= rbIds.length - 1) {
                // Any other slot can be chosen only if the slot before it has text. Example: with
                // slots 0 and 1 filled, tapping index 2 works, but tapping index 4 while slot 3 is
                // empty restores lastIndex, re-checks its button and shows the keyboard that slot
                // needs.
                if (StrUtils.isNotEmpty(radioButtons[currentIndex - 1].getText().toString().trim())) {
                    layoutManager.setSpanCount(6);
                    adapter.resetData(listNumbers);
                } else {
                    currentIndex = lastIndex;
                    if (currentIndex == 0) {
                        layoutManager.setSpanCount(8);
                        adapter.resetData(listProvinces);
                    } else {
                        layoutManager.setSpanCount(6);
                        adapter.resetData(listNumbers);
                    }
                    mAppCarPalate.check(rbIds[currentIndex]);
                }
            }
        }
    }

    @Override
    public void onBack() {//删除一个字符
        // Slot 7 returns to its "新能源" text at the smaller size 12 instead of becoming empty;
        // getPlateNumberString skips that text.
        if (currentIndex == 7) {
            radioButtons[currentIndex].setText("新能源");
            radioButtons[currentIndex].setTextSize(12);
        } else {
            radioButtons[currentIndex].setText("");
        }

        // The current slot is cleared first and then the index moves back one, so the previous
        // slot keeps its text until the next delete. Example: at index 3, slot 3 is cleared and
        // index 2 is checked; at index 0, the province is cleared and the index stays 0.
        if (currentIndex > 0) {
            currentIndex--;
            mAppCarPalate.check(rbIds[currentIndex]);
        }
        // Going back to slot 0 brings back the province keyboard.
        if (currentIndex == 0) {
            layoutManager.setSpanCount(8);
            if (adapter != null) adapter.resetData(listProvinces);
        }
        boolean plateNumberStatus = getPlateNumberStatus();
        mBinding.tvConfirm.setEnabled(plateNumberStatus);

    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
