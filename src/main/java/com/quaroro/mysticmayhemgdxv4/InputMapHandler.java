/*
 * Keeps one shared, static record of keyboard, controller and touchpad input, turning key and
 * button events into per-button states that callers read through GetState. The event entry points
 * CheckInputKey and CheckInputController, and the polled CheckInputArrows, mark buttons as hit and
 * advance their state through UpdateState, while key-up and button-up calls drop the hit mark.
 * Each Update call applies the jump override and then resets every button that is no longer hit.
 * The first entry point to run creates the input handler and fills the maps; Update, ClearUnused
 * and UpdateState assume each ButtonMap already has an entry.
 */
package com.quaroro.mysticmayhemgdxv4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.controllers.Controller;
import com.badlogic.gdx.controllers.mappings.IInputHandlerSpecial;
import com.badlogic.gdx.controllers.mappings.InputHandlerOuyaSpecial;
import com.badlogic.gdx.controllers.mappings.Ouya;
import com.badlogic.gdx.controllers.mappings.Xbox360Pad;
import com.badlogic.gdx.scenes.scene2d.ui.Touchpad;

import java.util.EnumMap;

public class InputMapHandler {
    public static boolean IsMenu; //Controller Input has a different cycle for Menus, so this sets which mode we are in and prevents duplicate clicks
    /**
     * Translates raw key and button codes into ButtonMap matches; it stays null until Initialize
     * runs, and the Check entry points treat null as their signal to initialize.
     */
    public static IInputHandlerSpecial inputHandler;
    /**
     * Current state per button: Released, Pressed (hit but not yet read), or Held (already
     * reported once by GetState).
     */
    private static final EnumMap<ButtonMap, ButtonState> keyDownState = new EnumMap<ButtonMap, ButtonState>(ButtonMap.class);
    private static final EnumMap<ButtonMap, ButtonState> previousKeyDownState = new EnumMap<ButtonMap, ButtonState>(ButtonMap.class);
    //this is an instance of how we're tracking the hits
    public static final EnumMap<ButtonMap, Float> TimerKeyPressMapping = new EnumMap<ButtonMap, Float>(ButtonMap.class);
    /**
     * True while a button counts as hit; ClearUnused resets the state and timer of every button
     * whose entry here is false.
     */
    public static final EnumMap<ButtonMap, Boolean> HitStateMapping = new EnumMap<ButtonMap, Boolean>(ButtonMap.class);

    /**
     * Hold time, in seconds, after which UpdateState turns a Held button back into a fresh press,
     * which gives auto-repeat.
     */
    public static Float _buttonSmashTimeLimit = 0.15f;

    //this is our mapping for the one shot inputs
    public static ButtonMap[] singleHitButtons = {
            ButtonMap.Jump,
            ButtonMap.Shoot,
            ButtonMap.GoBack,
            ButtonMap.Start,
            ButtonMap.A,
            ButtonMap.Exit
    };

    //trackers for the menu
    public static ButtonMap[] axisButtons = {
            ButtonMap.Up,
            ButtonMap.Down,
            ButtonMap.Left,
            ButtonMap.Right
    };
    public static ButtonMap[] axisButtonsPlusAny = {
            ButtonMap.Up,
            ButtonMap.Down,
            ButtonMap.Left,
            ButtonMap.Right,
            ButtonMap.Any
    };

    /**
     * While true, every key and controller check counts as a Jump match, and Update marks Jump as
     * hit on each call.
     */
    public static boolean JumpButtonPressedOverride = false;

    /**
     * Selects which controller axes the direction checks read; SetInputHandler always sets it to
     * true.
     */
    public static boolean IsOuyaController = false;

    /**
     * These flags are set by press and release handling and cleared by ClearUnused; the
     * IsPressAny, IsPressJump and IsPressShoot methods return them directly.
     */
    public static boolean IsPressAny = false;
    private static boolean IsPressShoot = false;
    private static boolean IsPressJump = false;

    /**
     * Returns whether keyCode maps to buttonMap through inputHandler, which must already be set.
     * Jump also matches whenever the override argument is true, and a button with no case here,
     * such as GoBack, returns false. The down argument is used only to set the IsPressAny,
     * IsPressJump and IsPressShoot flags.
     */
    public static boolean CheckKey(final Controller controller, final int keyCode,
                                   ButtonMap buttonMap, boolean jumpButtonPressedOverride, final boolean down) {
        boolean pressed = false;
        switch (buttonMap) {
            case A:
                IsPressAny = down;
                pressed = inputHandler.IsPressAKey(keyCode);
                break;
            case Start:
                IsPressAny = down;
                pressed = inputHandler.IsPressStartKey(keyCode);
                break;
            case Up:
                pressed = inputHandler.IsPressUpKey(keyCode);
                break;
            case Down:
                pressed = inputHandler.IsPressDownKey(keyCode);
                break;
            case Left:
                pressed = inputHandler.IsPressLeftKey(keyCode);
                break;
            case Right:
                pressed = inputHandler.IsPressRightKey(keyCode);
                break;
            case Jump:
                IsPressAny = down;
                IsPressJump = down;

                if (inputHandler.IsPressJumpKey(keyCode) || jumpButtonPressedOverride) {
                    pressed = true;
                } else {
                    pressed = false;
                }
                break;
            case Shoot:
                IsPressShoot = down;
                IsPressAny = down;
                pressed = inputHandler.IsPressShootKey(keyCode);
                break;
            case Exit:
                pressed = inputHandler.IsPressExitKey(keyCode);
                break;
            case Any:
            case AnyButton:
                IsPressAny = down;
                pressed = inputHandler.IsPressAnyKey(keyCode);
                break;

        }

        return pressed;
    }

    //sets up the input handler and resets all button states
    public static void Initialize(final Controller controller) {
        SetInputHandler(controller);

        keyDownState.clear();
        previousKeyDownState.clear();
        TimerKeyPressMapping.clear();
        HitStateMapping.clear();

        // Every ButtonMap value gets an entry, so later get calls never return null; a missing
        // Boolean would make ClearUnused throw when it unboxes.
        for (ButtonMap button : ButtonMap.values()) {
            keyDownState.put(button, ButtonState.Released);

            previousKeyDownState.put(button, keyDownState.get(button));//default value

            TimerKeyPressMapping.put(button, 0f);
            HitStateMapping.put(button, false);
        }
    }

    //always uses the Ouya input handler
    public static void SetInputHandler(final Controller controller) {
        // The controller argument is ignored, and a new handler replaces any earlier one on each
        // call.
        IsOuyaController = true;
        System.out.println("OUYA!");
        inputHandler = new InputHandlerOuyaSpecial();
    }

    /**
     * Resets all button maps in the same way as Initialize but keeps the current inputHandler,
     * which drops any pending presses.
     */
    public static void ClearInput() {
        keyDownState.clear();
        previousKeyDownState.clear();
        TimerKeyPressMapping.clear();
        HitStateMapping.clear();

        for (ButtonMap button : ButtonMap.values()) {
            keyDownState.put(button, ButtonState.Released);
            previousKeyDownState.put(button, keyDownState.get(button));//default value
            TimerKeyPressMapping.put(button, 0f);
            HitStateMapping.put(button, false);
        }
    }


    /**
     * The key-down entry point: it initializes in menu mode if needed, then advances the state of
     * each single-hit button the key matches and marks it hit, so ClearUnused leaves that button
     * alone until the key is released.
     */
    public static void CheckInputKey(final Controller controller, final int keyCode) {
        if (inputHandler == null) {
            IsMenu = true;
            Initialize(controller);
        }

        for (ButtonMap button : singleHitButtons) {
            boolean pressed = CheckKey(controller, keyCode,
                    button, JumpButtonPressedOverride, true);

            if (pressed) {
                UpdateState(button);
                HitStateMapping.put(button, true);
            }
        }
    }

    /**
     * Only the hit mark is dropped here; the state and timer are reset by the next ClearUnused.
     * This relies on inputHandler having been set by an earlier down event or by Initialize.
     */
    public static void CheckInputKeyUp(final Controller controller, final int keyCode) {
        for (ButtonMap button : singleHitButtons) {
            boolean pressed = CheckKey(controller, keyCode,
                    button, JumpButtonPressedOverride, false);

            if (pressed) {
                HitStateMapping.put(button, false);
            }
        }
    }

    //applies the jump override, then clears buttons that were not hit
    public static void Update() {
        // The override is applied before ClearUnused, so Jump is marked hit and survives the
        // clearing pass in the same call.
        if (JumpButtonPressedOverride) {
            UpdateState(ButtonMap.Jump);
            HitStateMapping.put(ButtonMap.Jump, true);
            IsPressJump = true;
        }
        ClearUnused();
    }

    /**
     * The controller-button counterpart of CheckInputKey, matching buttonCode through
     * CheckController; the matching releases go through ButtonUpController.
     */
    public static void CheckInputController(final Controller controller, final int buttonCode) {
        if (inputHandler == null) {
            IsMenu = true;
            Initialize(controller);
        }

        for (ButtonMap button : singleHitButtons) {
            boolean pressed = CheckController(controller, buttonCode,
                    button, JumpButtonPressedOverride, true);

            if (pressed) {
                UpdateState(button);
                HitStateMapping.put(button, true);
            }
        }
    }

    /**
     * Directions are polled rather than event driven: each call sets all four hit marks to the
     * current reading, so a released direction is reset by the next ClearUnused. Repeated calls
     * while a direction is held keep advancing its timer through UpdateState, and that drives
     * auto-repeat.
     */
    public static void CheckInputArrows(final Controller controller, final Touchpad touchpad) {
        if (inputHandler == null) {
            IsMenu = true;
            Initialize(controller);
        }

        for (ButtonMap button : axisButtons) {
            boolean pressed = false;
            switch (button) {
                case Up:
                    pressed = IsPressUp(controller, touchpad);
                    break;
                case Down:
                    pressed = IsPressDown(controller, touchpad);
                    break;
                case Left:
                    pressed = IsPressLeft(controller, touchpad);
                    break;
                case Right:
                    pressed = IsPressRight(controller, touchpad);
                    break;
            }

            if (pressed) {
                UpdateState(button);
                HitStateMapping.put(button, true);
            } else {
                HitStateMapping.put(button, false);
            }
        }
    }

    //checks if the button is part of the list that we want to determine a single or held button response
    public static boolean HasButtonType(ButtonMap buttonMap, boolean isMenu) {
        // Directions count only when isMenu is true; Exit, Any and AnyButton are not listed, so
        // GetState returns their stored state unchanged.
        return ButtonMap.Jump.equals(buttonMap)
                || ButtonMap.Shoot.equals(buttonMap)
                || ButtonMap.GoBack.equals(buttonMap)
                || ButtonMap.Start.equals(buttonMap)
                || ButtonMap.A.equals(buttonMap)
                || ((isMenu) && (ButtonMap.Up.equals(buttonMap)
                || ButtonMap.Down.equals(buttonMap)
                || ButtonMap.Left.equals(buttonMap)
                || ButtonMap.Right.equals(buttonMap)));
    }

    //clears the state of every button that was not hit
    public static void ClearUnused() {
        for (ButtonMap button : ButtonMap.values()) {
            // A button still marked hit keeps its state, so a held key stays Pressed or Held
            // across this pass.
            if (!HitStateMapping.get(button)) {
                SetClearState(button);
                HitStateMapping.put(button, false);
                if (button.equals(ButtonMap.Jump)) {
                    IsPressJump = false;
                }
                if (button.equals(ButtonMap.Any)) {
                    IsPressAny = false;
                }
                if (button.equals(ButtonMap.Shoot)) {
                    IsPressShoot = false;
                }
            }
        }
    }

    //Sets the key state to released and hold timer to zero
    public static void SetClearState(ButtonMap buttonMap) {
        keyDownState.put(buttonMap, ButtonState.Released);
        TimerKeyPressMapping.put(buttonMap, 0f);
    }

    /**Updates the state of a button that was hit this poll
     *  1 - a held button is reset once it has been held longer than the smash time limit
     *  2 - keyDownState has the map
     *  3 - TimerMap has how long the button is held
     *
     *  Get State is polled by classes to see if that button is pressed
     */
    public static void UpdateState(ButtonMap buttonMap) {
        //outside menus jump is never reset this way
        if (((!IsMenu && !buttonMap.equals(ButtonMap.Jump))
                || IsMenu)
                && keyDownState.get(buttonMap).equals(ButtonState.Held)
                && TimerKeyPressMapping.get(buttonMap) > _buttonSmashTimeLimit) {
            // Example in a menu with a frame delta of 0.02s: a held Down reaches 0.16s on its
            // eighth update. Once GetState has read it, the ninth update finds Held and 0.16 >
            // 0.15, so it resets to Released with timer 0 and is set back to Pressed below, and
            // GetState reports a new press.
            SetClearState(buttonMap);
        }

        // A Held button stays Held, so it is not reported again until the repeat reset above, a
        // release, or ClearUnused changes it.
        if (!keyDownState.get(buttonMap).equals(ButtonState.Held)) {
            //if it wasn't held down, then it's pressed (instead of being held)
            keyDownState.put(buttonMap, ButtonState.Pressed);
        }

        // The timer grows by the last frame's delta once per call rather than by the real time
        // between calls, so it measures hold time only when this runs once per frame.
        TimerKeyPressMapping.put(buttonMap, TimerKeyPressMapping.get(buttonMap) + (Gdx.graphics.getDeltaTime()));
    }

    /**
     * For single hit buttons, reports Pressed only once per press and then marks the button as held;
     * other buttons report their stored state
     **/
    public static ButtonState GetState(ButtonMap button) {
        ButtonState state;

        if (HasButtonType(button, IsMenu)) {
            if (keyDownState.get(button).equals(ButtonState.Pressed)) {
                // Turning Pressed into Held is what makes a press readable only once: later calls
                // return Released until UpdateState's repeat reset or a new press sets Pressed
                // again.
                keyDownState.put(button, ButtonState.Held);
                state = ButtonState.Pressed;
            } else {
                state = ButtonState.Released;
            }
        } else {
            // Other buttons return the stored value, so they read Pressed on every call while they
            // stay hit.
            state = keyDownState.get(button);
        }

        return state;
    }


    /**
     * The controller and touchpad arguments are ignored; these methods return the flags kept by
     * the check methods and ClearUnused.
     */
    public static boolean IsPressAny(final Controller controller, final Touchpad touchpad) {
        return IsPressAny;
    }

    public static boolean IsPressJump(final Controller controller, final Touchpad touchpad) {
        return IsPressJump;
    }

    public static boolean IsPressShoot(final Controller controller, final Touchpad touchpad) {
        return IsPressShoot;
    }

    /**
     * The controller version of CheckKey: it matches buttonCode through inputHandler and, unlike
     * CheckKey, changes the IsPress flags only when the button matches. Directions and Any set
     * IsPressAny, Exit sets no flag, and AnyButton and GoBack have no case, so they return false.
     */
    public static boolean CheckController(final Controller controller, final int buttonCode,
                                          ButtonMap targetMap, boolean jumpButtonPressedOverride, boolean buttonDown) {
        boolean pressed = false;

        switch (targetMap) {

            case A:
                pressed = inputHandler.IsPressAController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Start:
                pressed = inputHandler.IsPressStartController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Up:
                pressed = inputHandler.IsPressUpController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Down:
                pressed = inputHandler.IsPressDownController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Left:
                pressed = inputHandler.IsPressLeftController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Right:
                pressed = inputHandler.IsPressRightController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
            case Jump:
                if (inputHandler.IsPressJumpController(controller, buttonCode) || jumpButtonPressedOverride) {
                    pressed = true;
                } else {
                    pressed = false;
                }

                if (pressed) {
                    IsPressAny = buttonDown;
                    IsPressJump = buttonDown;
                }
                break;
            case Shoot:
                pressed = inputHandler.IsPressShootController(controller, buttonCode);
                if (pressed) {
                    IsPressShoot = buttonDown;
                    IsPressAny = buttonDown;
                }
                break;
            case Exit:
                pressed = inputHandler.IsPressExitController(controller, buttonCode);
                break;
            case Any:
                pressed = inputHandler.IsPressAnyController(controller, buttonCode);
                if (pressed) {
                    IsPressAny = buttonDown;
                }
                break;
        }

        return pressed;
    }

    /**
     * Unlike CheckInputKeyUp, a released controller button has its state and timer cleared at once
     * rather than at the next ClearUnused.
     */
    public static void ButtonUpController(final Controller controller, final int buttonCode) {
        for (ButtonMap button : singleHitButtons) {
            boolean pressed = CheckController(controller, buttonCode,
                    button, JumpButtonPressedOverride, false);

            if (pressed) {
                SetClearState(button);
                HitStateMapping.put(button, false);
            }
        }
    }

    /**
     * The process for these buttons is the same, but the input is different
     * polls on the controller for button 22 Right (Arrow keys)
     * getPov 0 and Ouya.Right to see if we are pushing right
     * Xbox360.BUTTON rights
     * AXIS left_x > 0.2f if OUYA
     * else AXIS 1 or 6 > 0.2f
     * Touch joystick knob X > 0.2f (the pad engaging in the right direction)
     * Gdx.input.keyPressed? D or RIGHT
     */
    public static boolean IsPressRight(final Controller controller, final Touchpad touchpad) {

        // The controller checks are skipped when controller is null, but the keyboard and touchpad
        // still count. The value 0.2 acts as a dead zone, so a touch knob at 0.15 reads as not
        // pressed.
        return ((controller != null)
                && (controller.getButton(Input.Keys.DPAD_RIGHT)
                || controller.getPov(0).equals(Ouya.BUTTON_DPAD_RIGHT)
                || controller.getPov(0).equals(Xbox360Pad.BUTTON_DPAD_RIGHT)
                || controller.getButton(Ouya.BUTTON_DPAD_RIGHT)
                || (IsOuyaController && controller.getAxis(Ouya.AXIS_LEFT_X) > 0.2f)
                || (!IsOuyaController && controller.getAxis(1) > 0.2f)
                || controller.getAxis(6) > 0.2f))
                || Gdx.input.isKeyPressed(Input.Keys.D)
                || Gdx.input.isKeyPressed(Input.Keys.RIGHT)
                || (touchpad != null && touchpad.getKnobPercentX() > 0.2f);
    }

    /**
     * Mirrors IsPressRight with negated thresholds and the A and LEFT keys.
     */
    public static boolean IsPressLeft(final Controller controller, final Touchpad touchpad) {
        return ((controller != null) && (controller.getButton(Input.Keys.DPAD_LEFT)
                || controller.getPov(0).equals(Ouya.BUTTON_DPAD_LEFT)
                || controller.getPov(0).equals(Xbox360Pad.BUTTON_DPAD_LEFT)
                || controller.getButton(Ouya.BUTTON_DPAD_LEFT)
                || (IsOuyaController && controller.getAxis(Ouya.AXIS_LEFT_X) < -0.2f)
                || (!IsOuyaController && controller.getAxis(1) < -0.2f)
                || controller.getAxis(6) < -0.2f))
                || Gdx.input.isKeyPressed(Input.Keys.A)
                || Gdx.input.isKeyPressed(Input.Keys.LEFT)
                || (touchpad != null && touchpad.getKnobPercentX() < -0.2f);
    }

    /**
     * Up takes a negative controller axis value but a positive touchpad knob Y; on non-Ouya
     * controllers the reading comes from axis 0 rather than axis 1.
     */
    public static boolean IsPressUp(final Controller controller, final Touchpad touchpad) {
        return ((controller != null) && (controller.getButton(Input.Keys.DPAD_UP)
                || controller.getPov(0).equals(Ouya.BUTTON_DPAD_UP)
                || controller.getPov(0).equals(Xbox360Pad.BUTTON_DPAD_UP)
                || controller.getButton(Ouya.BUTTON_DPAD_UP)
                || (IsOuyaController && controller.getAxis(Ouya.AXIS_LEFT_Y) < -0.2f)
                || (!IsOuyaController && controller.getAxis(0) < -0.2f)
                || controller.getAxis(7) < -0.2f))
                || Gdx.input.isKeyPressed(Input.Keys.W)
                || Gdx.input.isKeyPressed(Input.Keys.UP)
                || (touchpad != null && touchpad.getKnobPercentY() > 0.2f);
    }

    /**
     * Mirrors IsPressUp with a positive controller axis, a negative knob Y, and the S and DOWN
     * keys.
     */
    public static boolean IsPressDown(final Controller controller, final Touchpad touchpad) {
        return ((controller != null) && (controller.getButton(Input.Keys.DPAD_DOWN)
                || controller.getPov(0).equals(Ouya.BUTTON_DPAD_DOWN)
                || controller.getPov(0).equals(Xbox360Pad.BUTTON_DPAD_DOWN)
                || controller.getButton(Ouya.BUTTON_DPAD_DOWN)
                || (IsOuyaController && controller.getAxis(Ouya.AXIS_LEFT_Y) > 0.2f)
                || (!IsOuyaController && controller.getAxis(0) > 0.2f)
                || controller.getAxis(7) > 0.2f))
                || Gdx.input.isKeyPressed(Input.Keys.S)
                || Gdx.input.isKeyPressed(Input.Keys.DOWN)
                || (touchpad != null && touchpad.getKnobPercentY() < -0.2f);
    }
}
