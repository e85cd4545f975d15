{"views":[
  {"name": "panx", "type": "PanelWrapper", "left": 5, "top": 5, "width": 220, "height": 160, "color": "#FFFFFFFF", "children":[
    {"name": "labxname", "type": "LabelWrapper", "left": 10, "top": 5, "width": 200, "height": 25, "textColor": "#FF000000", "textSize": 14},
    {"name": "labxdate", "type": "LabelWrapper", "left": 10, "top": 30, "width": 200, "height": 20, "textColor": "#FF666666", "textSize": 12},
    {"name": "rbxballs", "type": "flm.b4a.ratingbar.RatingBar", "left": 10, "top": 50, "width": 100, "height": 20},
    {"name": "labxcom", "type": "LabelWrapper", "left": 10, "top": 75, "width": 200, "height": 80, "textColor": "#FF000000", "textSize": 12}
  ]}
]}
